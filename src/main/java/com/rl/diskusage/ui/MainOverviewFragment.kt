/*
 * Shows the storage overview screen. The fragment obtains a MainOverviewViewModel and hosts a
 * Compose tree in a ComposeView, and MainOverviewPage renders the view model's LiveData. Once a
 * Success result arrives, it lists a header block and then one StorageView per storage. Tapping a
 * storage navigates to the storage options destination and passes that storage as the argument.
 */
package com.rl.diskusage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.rl.diskusage.R
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.ui.DefaultViewModelFactory
import com.rl.diskusage.domain.model.StorageOverview
import com.rl.diskusage.ui.formatter.WelcomeMessageFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle
import com.rl.diskusage.ui.style.LightColors
import com.rl.diskusage.ui.views.StorageView

class MainOverviewFragment : Fragment() {

    /**
     * Assigned in onCreateView before the Compose content is set, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainOverviewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider only asks the factory when the fragment's store holds no
        // MainOverviewViewModel, so after a view recreation the stored instance and its LiveData
        // are returned.
        viewModel = ViewModelProvider(
            this,
            DefaultViewModelFactory(MainOverviewViewModel(requireActivity().application))
        ).get(MainOverviewViewModel::class.java)
        // The Compose tree lives in a plain ComposeView that becomes the fragment's root view.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = LightColors) {
                    // This is the View extension called on the ComposeView, so the NavController
                    // is looked up from the view hierarchy when composition runs.
                    MainOverviewPage(findNavController(), viewModel)
                }
            }
        }
    }
}

@Composable
fun MainOverviewPage(navController: NavController, viewModel: MainOverviewViewModel) {
    // observeAsState gives null until the LiveData emits, and the page recomposes on each new
    // value.
    val data = viewModel.mainOverviewObservable.observeAsState().value

    // Only a Success result renders anything; null or any other LoadingResult leaves the page
    // empty.
    if (data is LoadingResult.Success<StorageOverview>) {
        LazyColumn(Modifier
            .fillMaxWidth()
            .padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The image and both texts form one lazy item, so the header scrolls away together
            // with the storage rows.
            item {
                Image(
                    painter = painterResource(id = R.drawable.professor),
                    contentDescription = "",
                    modifier = Modifier
                        .width(200.dp)
                        .aspectRatio(1.0f)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = WelcomeMessageFormatter().invoke(data.data.welcomeMessage),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    style = headerStyle
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Tap one of these storages to see how it can be cleaned",
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                    style = bodyStyle
                )
                Spacer(Modifier.height(16.dp))
            }

            // Each storage entry becomes one row, and clicking it navigates with the wrapped
            // storage as the destination argument.
            items(data.data.storages) { wrapper ->
                StorageView(storage = wrapper.storage, onClick = {
                    navController.navigate(
                        MainOverviewFragmentDirections.actionMainOverviewFragmentToStorageOptionsActivity(wrapper.storage)
                    )
                })

                // The spacer is inside each item, so a 16 dp gap also follows the last row.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
