/*
 * Defines an empty ViewModel with no state or behavior beyond the base class.
 */
package com.rl.diskusage.ui

import androidx.lifecycle.ViewModel

class SearchOptionsViewModel : ViewModel()
