// Stand-in for the NavHost overload that this app's Navigation had (hidden now, so Java cannot
// call it): hands on to NavHost with its default transitions.
@file:JvmName("NavHostKt")

package navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** The navigation host of the graph that [builder] builds, starting at [startDestination]. */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    // Route and builder are passed by name, so every parameter of the library NavHost not named
    // here keeps its default. Builder runs on the graph to add its destinations.
    NavHost(navController, startDestination, modifier, route = route, builder = builder)
}
