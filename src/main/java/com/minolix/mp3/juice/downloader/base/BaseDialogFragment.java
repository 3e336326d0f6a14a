/*
 * Base for dialog fragments that inflate getLayoutRes() and pass the root view to bindView before
 * returning it, so subclasses wire their widgets in one place.
 */
package com.minolix.mp3.juice.downloader.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    /**
     * Adds the dialog with its class name as the tag and commits allowing state loss. This lets it
     * be shown after the host has saved its state, but the add can then be lost on restore.
     */
    public void showAllowingStateLoss(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, getClass().getName());
        ft.commitAllowingStateLoss();
    }
}
