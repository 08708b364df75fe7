package app.snippets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2

/** The "new package / new snippet" menu of the snippets list: SnippetsAddEntityActions. */
@Composable
fun AddEntityMenu(
    navigationSuiteType: NavigationSuiteType,
    onDismissAddEntityClick: () -> Unit,
    onNewPackageClick: () -> Unit,
    onNewSnippetClick: () -> Unit,
    innerPaddings: PaddingValues,
) = SnippetsAddEntityActionsKt.addEntityActions(
    navigationSuiteType.toString(),
    fw.a_2 { onDismissAddEntityClick() },
    fw.a_2 { onNewPackageClick() },
    fw.a_2 { onNewSnippetClick() },
    z.e2_2.of(innerPaddings),
    r_2.of(currentComposer),
    0,
)
