package di

import androidx.compose.runtime.Composable
import viewmodel.ViewModelFactory

/** The point-history screen's name for [viewmodel.rememberViewModelFactory]. */
@Composable
fun rememberViewModelFactory(): ViewModelFactory = viewmodel.rememberViewModelFactory()
