/*
 * Shows a bottom sheet where the user edits file search filters: a minimum size, a minimum age in
 * days, a media type and a sort order. The fragment takes the starting GenericFileFinderOptions
 * from its navigation arguments and hosts the Compose page inside a ComposeView. The page keeps
 * its own copy of the options in Compose state. Each control first replaces that copy with an
 * edited copy, then hands the whole new value to a callback. The fragment publishes it as a
 * fragment result under key "search_options", with bundle key "options", so the listener always
 * gets the full current set of options rather than a single changed field.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rl.diskusage.R
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.SortOption
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.util.MIMETYPE
import com.rl.diskusage.domain.util.fromBytesToMb
import com.rl.diskusage.domain.util.fromMbToBytes
import com.rl.diskusage.ui.formatter.MegabytesSpaceFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.LightColors
import kotlin.math.roundToInt

class SearchOptionsFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before any content is composed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchOptionsViewModel
    /**
     * Resolved lazily from the fragment's arguments by navArgs, which throws if the fragment was
     * opened without arguments.
     */
    val args: SearchOptionsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style only applies if it is set before the dialog is created, which is why this call
        // is in onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @ExperimentalFoundationApi
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The provider is scoped to this fragment and asks the factory only when its store has no
        // SearchOptionsViewModel yet; otherwise it returns the stored instance.
        viewModel = ViewModelProvider(this, DefaultViewModelFactory(SearchOptionsViewModel())).get(SearchOptionsViewModel::class.java)
        // requireContext throws if the fragment is not attached, so the view can only be built
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // LightColors sets the colours of the Material sliders, radio buttons and dividers
                // below.
                MaterialTheme(colors = LightColors) {
                    // Each change goes back to the list that opened this sheet.
                    SearchOptionsPage(viewModel, args.options) { options ->
                        setFragmentResult("search_options", bundleOf("options" to options))
                    }
                }
            }
        }
    }
}

/**
 * Renders the filter controls around a local copy of searchOptions and calls onOptionsChanged with
 * the complete updated options after every edit.
 */
@ExperimentalFoundationApi
@Composable
fun SearchOptionsPage(
    viewModel: SearchOptionsViewModel,
    searchOptions: GenericFileFinderOptions,
    onOptionsChanged: (GenericFileFinderOptions) -> Unit,
) {
    // remember has no keys, so the copy is taken only on first composition; a later different
    // searchOptions argument does not reset what the user has edited.
    val options: MutableState<GenericFileFinderOptions> = remember {
        mutableStateOf(
            searchOptions.copy()
        )
    }

    Box(
        modifier = Modifier
            .background(Color.White, shape = RoundedCornerShape(12.dp, 12.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null minimum size is shown as 0; the slider works in megabytes while the options
            // store bytes.
            val sliderPosition = (options.value.minSizeBytes ?: 0L).fromBytesToMb()
            // In Compose, steps counts the snap points between the ends, so 1000 steps split
            // 0..1000 into 1001 intervals of about 0.999 each, and snapped values are not whole
            // numbers.
            Slider(
                value = sliderPosition,
                onValueChange = {
                    options.value = options.value.copy(minSizeBytes = it.fromMbToBytes().toLong())
                    onOptionsChanged(options.value)
                },
                valueRange = 0f..(1000f),
                steps = 1000
            )
            // The label truncates the megabyte value before formatting. For example, a snapped
            // position of 2.997 is passed to the formatter as 2.
            Text(
                text = "Min size: ${MegabytesSpaceFormatter().invoke(sliderPosition.toLong())}",
                style = bodyStyle,
                fontFamily = fontFamily
            )
            Spacer(modifier = Modifier.height(8.dp))
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black
            )

            // A null daysOld shows the slider at 0.
            val sliderDays = (options.value.daysOld ?: 0).toFloat()
            Slider(
                value = sliderDays,
                onValueChange = {
                    options.value = options.value.copy(daysOld = it.roundToInt())
                    onOptionsChanged(options.value)
                },
                valueRange = 0f..(1000f),
                steps = 1000
            )
            // Reads daysOld from state rather than from sliderDays, so the label shows the rounded
            // day count that was actually stored.
            Text(
                text = "Files last changed at least ${options.value.daysOld ?: 0} day(s) ago",
                style = bodyStyle,
                fontFamily = fontFamily
            )

            Spacer(modifier = Modifier.height(8.dp))
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black
            )

            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Filter file type:", style = bodyStyle, fontFamily = fontFamily)
            Spacer(modifier = Modifier.height(8.dp))

            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // Each button in this group is selected when mimeType equals its own value, and
                // null means no type filter. If mimeType holds any value other than these four
                // choices, no button in the group appears selected.
                RadioButton(selected = options.value.mimeType == null, onClick = {
                    options.value = options.value.copy(
                        mimeType = null
                    )
                    onOptionsChanged(options.value)
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "All files", style = bodyStyle, fontFamily = fontFamily)
            }
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                RadioButton(selected = options.value.mimeType == MIMETYPE.VIDEO, onClick = {
                    options.value = options.value.copy(
                        mimeType = MIMETYPE.VIDEO
                    )
                    onOptionsChanged(options.value)
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Video", style = bodyStyle, fontFamily = fontFamily)
            }
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                RadioButton(selected = options.value.mimeType == MIMETYPE.IMAGES, onClick = {
                    options.value = options.value.copy(
                        mimeType = MIMETYPE.IMAGES
                    )
                    onOptionsChanged(options.value)
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Images", style = bodyStyle, fontFamily = fontFamily)
            }
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                RadioButton(selected = options.value.mimeType == MIMETYPE.AUDIO, onClick = {
                    options.value = options.value.copy(
                        mimeType = MIMETYPE.AUDIO
                    )
                    onOptionsChanged(options.value)
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Audio", style = bodyStyle, fontFamily = fontFamily)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                "Sort by", style = bodyStyle, fontFamily = fontFamily
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // Works like the file type group: a button is selected only when sortOption equals
                // its value, and clicking it replaces just that field and reports the result.
                RadioButton(selected = options.value.sortOption == SortOption.LARGEST,
                    onClick = {
                        options.value = options.value.copy(sortOption = SortOption.LARGEST)
                        onOptionsChanged(options.value)
                    })
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "By size", style = bodyStyle, fontFamily = fontFamily)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                RadioButton(selected = options.value.sortOption == SortOption.OLDEST, onClick = {
                    options.value = options.value.copy(sortOption = SortOption.OLDEST)
                    onOptionsChanged(options.value)
                })
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "By date last modified", style = bodyStyle, fontFamily = fontFamily)
            }
        }
    }
}

/**
 * Renders the page in the IDE preview with sample options and an empty callback, so edits there
 * change only the local state. The view model is built directly instead of through a provider.
 */
@ExperimentalFoundationApi
@Preview()
@Composable
fun preview() {
    SearchOptionsPage(
        viewModel = SearchOptionsViewModel(),
        searchOptions = GenericFileFinderOptions(
            Storage("Storage 1", "", 10000000, 3000000, 7000000, false),
            10000000L,
            0L,
            10,
            MIMETYPE.VIDEO,
            emptyList(),
            "title",
            SortOption.OLDEST
        )
    ) {

    }

}
