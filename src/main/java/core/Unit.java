package core;

/** kotlin.Unit under the name the DAO tasks import (static use only). */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
