/*
 * Holds reusable composable lambdas for the center turning machines screen: a top app bar built
 * from a fixed title text, and two vertical spacers for lazy list items. topBar reads the title
 * field each time it composes, so reassigning title changes what later compositions of topBar
 * show.
 */
package com.weldelix.presentation.screens.machines

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CenterTurningsScreenLambdas {

    /**
     * Title text passed to the app bar in topBar.
     */
    internal var title: @Composable () -> Unit = composableLambdaInstance(-985533193, false, @Composable {
        Text(text = "Turinng machines")
    }) as @Composable () -> Unit

    // App bar whose title is the text lambda above
    internal var topBar: @Composable () -> Unit = composableLambdaInstance(-985533248, false, @Composable {
        TopAppBar(title = title)
    }) as @Composable () -> Unit

    /**
     * The LazyItemScope receiver lets this be passed directly as a lazy list item's content; the
     * scope itself is unused, and only the 8 dp height matters.
     */
    internal var spacerItem: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-985532693, false, @Composable { _: LazyItemScope ->
        Spacer(modifier = Modifier.height(8.dp))
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * Same shape as spacerItem but 60 dp tall, for a larger gap between items.
     */
    internal var tallSpacerItem: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-985532127, false, @Composable { _: LazyItemScope ->
        Spacer(modifier = Modifier.height(60.dp))
    }) as @Composable LazyItemScope.() -> Unit
}
