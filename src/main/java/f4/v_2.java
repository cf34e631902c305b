package f4;

/** The keyset manager builder's settings under their R8 names: a keyset manager, b context, c keyset name, d preference file name. */
public final class v_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
