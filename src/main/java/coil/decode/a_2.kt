package coil.decode

import app.actions.HikeListViewModel

/** The update banner's close (ScreenLambda2 6, kind 3): forgets the offered version. */
class a_2(private val viewModel: HikeListViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.appVersionState.value = null
    }
}
