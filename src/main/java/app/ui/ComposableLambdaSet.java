/*
 * Holds fourteen static q0.a_2 objects, each built once at class initialization from a
 * ScreenLambdas or feed.FeedComposableLambda instance, the value false and its own fixed int key,
 * so callers share one object per entry. ScreenLambdas index 1 passes feedTitleContent onward, and
 * feedTitleContent itself wraps ScreenLambdas.feedTitle.
 */
package app.ui;

import q0.a_2;

/**
 * Shared instances of the screens' composable lambdas.
 */
abstract public class ComposableLambdaSet {

    /**
     * Reading ScreenLambdas.feedTitle here triggers the ScreenLambdas static block, which does not
     * read this class, so class initialization does not loop back.
     */
    public static final a_2 feedTitleContent = new a_2(
        ScreenLambdas.feedTitle, false, -335266835);

    public static final a_2 feedTopBarContent = new a_2(
        ScreenLambdas.feedTopBar, false, -676655823);

    public static final a_2 userSearchTitleContent = new a_2(
        ScreenLambdas.userSearchTitle, false, -1112449586);

    public static final a_2 searchHintContent = new a_2(
        ScreenLambdas.searchHint, false, 351188431);

    public static final a_2 clearActionContent = new a_2(
        ScreenLambdas.clearAction, false, 1527703497);

    /**
     * From here on, the wrapped lambdas come from feed.FeedComposableLambda, under the same names.
     */
    public static final a_2 emptyFeedCardContent = new a_2(
        feed.FeedComposableLambda.emptyFeedCardContent, false, 150620146);

    public static final a_2 emptyFeedItem = new a_2(
        feed.FeedComposableLambda.emptyFeedItem, false, -388366255);

    public static final a_2 loadingItem = new a_2(
        feed.FeedComposableLambda.loadingItem, false, -977843664);

    public static final a_2 endOfFeedItem = new a_2(
        feed.FeedComposableLambda.endOfFeedItem, false, 92789441);

    public static final a_2 spacerItem = new a_2(
        feed.FeedComposableLambda.spacerItem, false, 403579126);

    public static final a_2 noUsersItem = new a_2(
        feed.FeedComposableLambda.noUsersItem, false, 2048489256);

    public static final a_2 followingHeaderItem = new a_2(
        feed.FeedComposableLambda.followingHeaderItem, false, 310470156);

    public static final a_2 loadingPageItem = new a_2(
        feed.FeedComposableLambda.loadingPageItem, false, 1389505205);

    public static final a_2 retryButtonContent = new a_2(
        feed.FeedComposableLambda.retryButtonContent, false, -1356327184);

}
