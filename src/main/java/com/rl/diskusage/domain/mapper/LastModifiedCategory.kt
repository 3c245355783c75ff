/*
 * Nine age bands for a file's last-modified time, declared from newest to oldest.
 */
package com.rl.diskusage.domain.mapper

enum class LastModifiedCategory {
    LAST_TWO_WEEKS,
    MORE_THAN_TWO_WEEKS,
    MORE_THAN_A_MONTH,
    MORE_THAN_THREE_MONTHS,
    MORE_THAN_SIX_MONTHS,
    MORE_THAN_A_YEAR,
    MORE_THAN_TWO_YEARS,
    MORE_THAN_THREE_YEARS,
    MORE_THAN_FIVE_YEARS
}
