// Stand-in for Material's Scaffold as this app's Compose compiled it (Scaffold-27mzLpw, named so
// that Java cannot call it): takes the raw values and hands on to Scaffold.
@file:JvmName("ScaffoldKt")

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Scaffold; colors come as their raw Long values, the elevation in dp, the FAB position as 0 start, 1 center, 2 end. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Float = DrawerDefaults.Elevation.value,
    drawerBackgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    drawerContentColor: Long = contentColorFor(Color(drawerBackgroundColor.toULong())).value.toLong(),
    drawerScrimColor: Long = DrawerDefaults.scrimColor.value.toLong(),
    backgroundColor: Long = MaterialTheme.colors.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    content: @Composable (PaddingValues) -> Unit,
) {
    // Each raw argument becomes its library type here. Colors pass through Color of the long's
    // unsigned bits and drawerElevation through Dp. The FAB position goes through the when, where
    // any value besides 0 and 1, including the default 2, means End. These converted types differ
    // from this function's Long, Int and Float parameters, so the call resolves to the library
    // Scaffold rather than to itself. The content color defaults read the background arguments
    // given before them. As a result, passing only a background color still gets a matching
    // content color from contentColorFor.
    Scaffold(
        modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
        when (floatingActionButtonPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; else -> FabPosition.End },
        isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, Dp(drawerElevation),
        Color(drawerBackgroundColor.toULong()), Color(drawerContentColor.toULong()), Color(drawerScrimColor.toULong()),
        Color(backgroundColor.toULong()), Color(contentColor.toULong()), content,
    )
}
