/*
 * Keeps onboarding state: two event objects made by u_2.a, and the selected page, which is backed
 * by the SavedStateHandle under the key "selectedPage". The constructor first looks for an object
 * already stored for that key in the handle's d map. It builds a new one from the handle's a map
 * only when none is found.
 */
package com.rl.diskusage.ui.onboarding.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.en1;

import da.u_2;

import onboardingdata.OnboardingRepository;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.g0_2;

public final class OnboardingViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final OnboardingRepository repository;
    public final g0_2 pageEvents;
    public final g0_2 navigationEvents;
    public final d0_2 selectedPage;

    public OnboardingViewModel(SavedStateHandle savedStateHandle, OnboardingRepository repository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;
        this.repository = repository;
        this.pageEvents = u_2.a(0, 0, null, 6);
        this.navigationEvents = u_2.a(0, 0, null, 6);
        LinkedHashMap flows = savedStateHandle.d;
        Object stateFlow = flows.get("selectedPage");
        if (stateFlow == null) {
            // Seed the saved value and wrap it in a state flow
            LinkedHashMap values = savedStateHandle.a;
            // Seeds page 0 only when no value is present, so a value already stored under the key
            // is kept rather than reset.
            if (!values.containsKey("selectedPage")) {
                values.put("selectedPage", 0);
            }
            stateFlow = en1.c(values.get("selectedPage"));
            // Storing the object in d means a later view model built over the same handle finds it
            // at the lookup above and reuses it instead of building a second one.
            flows.put("selectedPage", stateFlow);
        }
        this.selectedPage = new d0_2<>((c0_2) stateFlow, null);
    }
}
