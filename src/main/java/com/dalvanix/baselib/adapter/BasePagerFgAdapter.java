/*
 * Feeds a ViewPager2 from a list of fragments: the page count is the list size, and each position
 * returns the fragment stored there. Until setData, the list is empty and no pages show.
 */
package com.dalvanix.baselib.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a list of ready-made fragments, one page each. Setting data shows the
 * new list.
 */
public class BasePagerFgAdapter<T extends Fragment> extends FragmentStateAdapter {

    private List<T> data = new ArrayList<>();

    public BasePagerFgAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public List<T> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<T> data) {
        // The caller's list is kept, not copied; changes made to it later show only after another
        // notify.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
