/*
 * Decides what a back press does on the browse screen. It reads the directory last loaded into the
 * fragment's BrowseViewModel and either calls n1.c_2.l(fragment).j() or loads the parent directory
 * into the same view model.
 */
package com.rl.diskusage.ui.browse;

import ag.l_2;

import androidx.activity.o_2;

import bg.m_2;

import files.FileItem;

import java.io.File;

import resource.Resource;

// Handles back presses: leaves the screen at the root path, otherwise opens the parent directory.
final class BrowseBackCallback extends m_2 implements l_2 {
   private final BrowseFragment fragment;
   private final String rootPath;

   BrowseBackCallback(BrowseFragment fragment, String rootPath) {
      super(1);
      this.fragment = fragment;
      this.rootPath = rootPath;
   }

   @Override
   public Object m(Object obj) {
      bg.l_2.f("$this$addCallback", (o_2) obj);
      // Unless files holds a Resource.Success, the method returns without doing anything.
      Object value = fragment.getViewModel().files.d();
      Resource.Success success = value instanceof Resource.Success ? (Resource.Success) value : null;
      if (success != null) {
         FileItem current = (FileItem) success.data;
         // "/" is tested first because it has no parent to load. With rootPath "/sdcard" and
         // current "/", j() runs before any parent lookup.
         if (bg.l_2.a(current.file.getAbsolutePath(), "/")) {
            n1.c_2.l(fragment).j();
            return pf.l_2.a;
         }
         File file = current.file;
         if (bg.l_2.a(file.getAbsolutePath(), rootPath)) {
            n1.c_2.l(fragment).j();
         } else {
            // When getParentFile returns null, the press has no effect.
            File parentFile = file.getParentFile();
            if (parentFile != null) {
               fragment.getViewModel().loadFiles(parentFile);
            }
         }
      }
      return pf.l_2.a;
   }
}
