/*
 * Dagger members injector for MeasurementTimeLineActivity with a single provider. injectMembers
 * takes one NewMeasurementDao from it and assigns it to the activity's public field through the
 * static helper. It has to run before the activity deletes a timeline entry, since deleteItem
 * calls that DAO.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.dao.NewMeasurementDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeasurementTimeLineActivity_MembersInjector implements MembersInjector<MeasurementTimeLineActivity> {

    public static MembersInjector<MeasurementTimeLineActivity> create(Provider<NewMeasurementDao> mNewMeasurementDaoProvider) {
        return new MeasurementTimeLineActivity_MembersInjector(mNewMeasurementDaoProvider);
    }

    private final Provider<NewMeasurementDao> mNewMeasurementDaoProvider;

    public MeasurementTimeLineActivity_MembersInjector(Provider<NewMeasurementDao> mNewMeasurementDaoProvider) {
        this.mNewMeasurementDaoProvider = mNewMeasurementDaoProvider;
    }

    @Override
    public void injectMembers(MeasurementTimeLineActivity instance) {
        injectMNewMeasurementDao(instance, mNewMeasurementDaoProvider.get());
    }

    public static void injectMNewMeasurementDao(MeasurementTimeLineActivity instance, NewMeasurementDao mNewMeasurementDao) {
        instance.mNewMeasurementDao = mNewMeasurementDao;
    }
}
