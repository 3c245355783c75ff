/*
 * Serves as the sizeUpdates observer that BrowseFragment registers, and calls loadFiles on the
 * fragment's BrowseViewModel for each emission.
 */
package com.rl.diskusage.ui.browse;

import ag.l_2;

import bg.m_2;

import com.rl.diskusage.ui.browse.viewmodel.BrowseViewModel;

import files.FileItem;

import java.io.File;

import resource.Resource;

// Reloads the current directory, or the root path when none is loaded.
final class BrowseFragmentSizeCallback extends m_2 implements l_2 {
   private final String rootPath;
   private final BrowseFragment fragment;

   BrowseFragmentSizeCallback(BrowseFragment fragment, String rootPath) {
      super(1);
      this.fragment = fragment;
      this.rootPath = rootPath;
   }

   @Override
   public Object m(Object obj) {
      BrowseViewModel model = fragment.getViewModel();
      Object value = fragment.getViewModel().files.d();
      Resource.Success success = value instanceof Resource.Success ? (Resource.Success) value : null;
      // The emitted obj is never read, so any emission reloads the directory from the last
      // Resource.Success. Before any success, the argument "/sdcard/a.txt" makes this load
      // "/sdcard".
      model.loadFiles(success != null ? ((FileItem) success.data).file : new File(rootPath));
      return pf.l_2.a;
   }
}
