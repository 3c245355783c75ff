/*
 * Lists the five file orderings, including both alphabetical directions (A to Z and Z to A).
 */
package com.rl.diskusage.domain.model;

public enum SortOption {
    LARGEST,
    OLDEST,
    RECENT,
    ALPHABETICALLY_AZ,
    ALPHABETICALLY_ZA
}
