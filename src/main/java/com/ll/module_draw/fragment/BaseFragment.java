/*
 * Base for fragments whose view comes from a layout id the subclass supplies: onCreateView
 * inflates it, initializes DBFlow and the app database, then hands the view to initView so
 * subclasses bind widgets only after the view exists.
 */
package com.ll.module_draw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ll.module_draw.db.AppDatabase;
import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(requireContext()).inflate(getLayoutId(), container, false);
        FlowManager.init(requireContext());
        AppDatabase.Companion.getInstance();
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);


    protected void setViewClickListener(View view, View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
    }

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }
}
