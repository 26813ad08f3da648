/*
 * Stand-in for single-row-calendar's SingleRowCalendarAdapter (the library is not served here):
 * inflates each date into the layout the CalendarViewManager names for it, lets the manager bind
 * it, and passes taps on a date to the calendar.
 */
package com.michalsvec.singlerowcalendar.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

/**
 * Uses the layout resource id that the CalendarViewManager returns as the view type, so
 * onCreateViewHolder inflates that id directly. The click listener reads the holder's adapter
 * position only when the tap happens, so a recycled row still reports the date it currently shows.
 */
public class SingleRowCalendarAdapter extends RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder> {
    private final SingleRowCalendar mCalendar;
    private final List<Date> mDates;
    private final CalendarViewManager mViewManager;

    SingleRowCalendarAdapter(SingleRowCalendar calendar, List<Date> dates, CalendarViewManager viewManager) {
        mCalendar = calendar;
        mDates = dates;
        mViewManager = viewManager;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewManager.setCalendarViewResourceId(position, mDates.get(position), mCalendar.isSelected(position));
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CalendarViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        mViewManager.bindDataToCalendarView(holder, mDates.get(position), position, mCalendar.isSelected(position));
        holder.itemView.setOnClickListener(v -> mCalendar.onDateTapped(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mDates.size();
    }

    public static class CalendarViewHolder extends RecyclerView.ViewHolder {
        public CalendarViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
