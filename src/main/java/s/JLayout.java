package s;

/** Java reaches foundation-layout's internal RowScopeInstance by its JVM name. */
final class JLayout {
    private JLayout() {}

    static androidx.compose.foundation.layout.RowScope rowScope() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }
}
