package com.rl.diskusage.domain.mapper

import com.rl.diskusage.ui.ConfigurableFilesListAdapterViewbinder

class LastModifiedToCategoryMapper {
    /**
     * lastModified is in epoch milliseconds, compared against System.currentTimeMillis() at call
     * time.
     */
    operator fun invoke(lastModified: Long): LastModifiedCategory {
        val diff = System.currentTimeMillis() - lastModified
        // Branches are tried in order, so a diff exactly on a threshold gets the younger category.
        // Each band must start where the previous one ends, or ages in a gap fall to the else
        // branch. A future lastModified (negative diff, a clock slightly behind) counts as recent.
        return when {
            //Less than two weeks
            diff <= ConfigurableFilesListAdapterViewbinder.twoWeeks -> LastModifiedCategory.LAST_TWO_WEEKS
            //Between two weeks and one month
            diff <= ConfigurableFilesListAdapterViewbinder.month && diff >= ConfigurableFilesListAdapterViewbinder.twoWeeks -> LastModifiedCategory.MORE_THAN_TWO_WEEKS
            //Between a month and three months
            diff <= ConfigurableFilesListAdapterViewbinder.threeMonths && diff >= ConfigurableFilesListAdapterViewbinder.month -> LastModifiedCategory.MORE_THAN_A_MONTH
            //Between three and six months
            diff <= ConfigurableFilesListAdapterViewbinder.sixMonths && diff >= ConfigurableFilesListAdapterViewbinder.threeMonths -> LastModifiedCategory.MORE_THAN_THREE_MONTHS
            //Between six months and one year
            diff <= ConfigurableFilesListAdapterViewbinder.year && diff >= ConfigurableFilesListAdapterViewbinder.sixMonths -> LastModifiedCategory.MORE_THAN_SIX_MONTHS
            //Between one year and two years
            diff <= ConfigurableFilesListAdapterViewbinder.twoYears && diff >= ConfigurableFilesListAdapterViewbinder.year -> LastModifiedCategory.MORE_THAN_A_YEAR
            //Between two years and three years
            diff <= ConfigurableFilesListAdapterViewbinder.threeYears && diff >= ConfigurableFilesListAdapterViewbinder.twoYears -> LastModifiedCategory.MORE_THAN_TWO_YEARS
            //Between three years and five years
            diff <= ConfigurableFilesListAdapterViewbinder.fiveYears && diff >= ConfigurableFilesListAdapterViewbinder.threeYears -> LastModifiedCategory.MORE_THAN_THREE_YEARS
            else -> LastModifiedCategory.MORE_THAN_FIVE_YEARS
        }
    }
}
