package app.event.detail

/* Names app/ui/ScreenContentLambda.kt gives the event-detail pieces. */
typealias EventDetailViewModel = EventViewModel
typealias EventDetailAction = ViewModelActionRunnable

object EventDetailLambdas {
    @JvmField val iconContent: q0.a_2 = ComposeLambdaCache.backIconLambda
    @JvmField val buttonLabel: q0.a_2 = ComposeLambdaCache.deleteButtonLambda
}

object EventDetailButtons {
    @JvmField val text: q0.a_2 = ComposeLambdaCache.inviteParticipantsTitleLambda
    @JvmField val icon: q0.a_2 = ComposeLambdaCache.inviteIconLambda
}
