/*
 * Reacts to file-change ids from the shared view model. When an id differs from the last one seen,
 * it records the id and launches a SearchFilesTask through a0.l1_2.G with the fragment view
 * model's current search term.
 */
package com.rl.diskusage.ui;

import ke.SearchFilesTask;
import ke.SearchFilesViewModel;

public final class SearchTermObserver extends bg.m_2 implements ag.l_2 {
    public final SearchFilesFragment fragment;
    public final bg.y_2 lastId;

    public SearchTermObserver(bg.y_2 lastId, SearchFilesFragment searchFilesFragment) {
        super(1);
        this.lastId = lastId;
        this.fragment = searchFilesFragment;
    }

    @Override
    public final Object m(Object value) {
        Long id = (Long) value;
        // The holder is shared with the fragment and starts at -1. For example, ids 5, 5, 7 run
        // the search for 5 and 7 only.
        long previousId = this.lastId.B;
        // Rerun the search only when a new id arrives
        if (id == null || id.longValue() != previousId) {
            bg.l_2.e("it", id);
            this.lastId.B = id.longValue();
            // Read at call time, so the fragment must have set viewModel before any id arrives.
            SearchFilesViewModel searchFilesViewModel = this.fragment.viewModel;
            if (searchFilesViewModel == null) {
                bg.l_2.m("viewModel");
                throw null;
            }
            // The term is read fresh on each change, so the search reruns with whatever term the
            // view model holds at that moment.
            String searchTerm = searchFilesViewModel.searchTerm;
            bg.l_2.f("searchTerm", searchTerm);
            a0.l1_2.G(androidx.activity.s.o(searchFilesViewModel), null, 0, new SearchFilesTask(searchTerm, searchFilesViewModel, false, null), 3);
        }
        return pf.l_2.a;
    }
}
