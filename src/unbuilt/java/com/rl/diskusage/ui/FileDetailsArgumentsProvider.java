/*
 * F() returns the held fragment's G bundle, throwing IllegalStateException when G is null.
 */
package com.rl.diskusage.ui;

import android.os.Bundle;

public final class FileDetailsArgumentsProvider extends bg.m_2 implements ag.a_2 {
    public final androidx.fragment.app.o_2 fragment;

    public FileDetailsArgumentsProvider(androidx.fragment.app.o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle F() {
        // G is read on each call, so a bundle set after construction is still found.
        Bundle bundle = this.fragment.G;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(a6.k.a("Fragment ", this.fragment, " has null arguments"));
    }
}
