package f7;

import java.util.Collection;
import java.util.List;

/** kotlin.collections.CollectionsKt under its R8 name: C0 = toList, x0 = plus(element). */
public final class m_2 {
    private m_2() {}

    public static List C0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static List x0(Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }
}
