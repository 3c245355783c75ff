/*
 * Orders a file search either by size or by age.
 */
package com.rl.diskusage.domain

enum class SortOption {
    LARGEST,OLDEST
}
