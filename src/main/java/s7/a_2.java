package s7;

/** Kotlin's read-only collection marker under its R8 name (app.util.sequence iterators). */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
