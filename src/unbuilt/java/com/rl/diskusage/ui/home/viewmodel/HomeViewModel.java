/*
 * Holds the home screen's observable state for one Application: a permission result, storage
 * options and a total size, each wrapped in Event, plus a plain readiness flag. The constructor
 * creates all four LiveData holders empty, and only after that passes InitJob, LoadJob and
 * UpdateJob, each given this view model, to l1_2.G with s.o(this).
 */
package com.rl.diskusage.ui.home.viewmodel;

import a0.l1_2;

import android.app.Application;

import androidx.activity.s;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rl.diskusage.domain.model.StorageOptionsInfo;

import events.Event;

import homejobs.InitJob;
import homejobs.LoadJob;
import homejobs.UpdateJob;

public final class HomeViewModel extends ViewModel {
    public final Application application;
    public final MutableLiveData<Event<Boolean>> permissionResult;
    public final MutableLiveData<Event<StorageOptionsInfo>> storageOptions;
    public final MutableLiveData<Boolean> ready;
    public final MutableLiveData<Event<Long>> totalSize;

    public HomeViewModel(Application application) {
        this.application = application;
        this.permissionResult = new MutableLiveData<>();
        this.storageOptions = new MutableLiveData<>();
        this.ready = new MutableLiveData<>();
        this.totalSize = new MutableLiveData<>();
        // The holders are assigned above this line, so each job receives an instance whose
        // LiveData fields are already non-null.
        l1_2.G(s.o(this), null, 0, new InitJob(this, null), 3);
        l1_2.G(s.o(this), null, 0, new LoadJob(this, null), 3);
        l1_2.G(s.o(this), null, 0, new UpdateJob(this, null), 3);
    }
}
