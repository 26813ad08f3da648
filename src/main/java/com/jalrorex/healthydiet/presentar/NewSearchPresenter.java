/*
 * Stores the ApiInterface that injection passes to its constructor in a private field.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.ApiInterface;

import javax.inject.Inject;

public class NewSearchPresenter {

    private ApiInterface mApiInterface;

    @Inject
    public NewSearchPresenter(ApiInterface apiInterface){
        mApiInterface = apiInterface;
    }

    public void getAccessToken(){
    }

}
