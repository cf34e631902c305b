package app.lists

/** items(list, key)'s index -> key(list[index]) lambda. */
typealias ComposeFunctionsHolder = a1.o_2
