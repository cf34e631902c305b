package app.activity

/** Saves what a hike detail dialog typed: kind 0 the Garmin LiveTrack link, any other kind the title. */
class TitleUrlUpdateHandler(private val viewModel: HikeDetailViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        if (kind == 0) viewModel.linkGarmin(value) else viewModel.rename(value)
    }
}
