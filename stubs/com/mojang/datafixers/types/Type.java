// Stand-in for DataFixerUpper's Type (a data fixer's type; the mod passes none).
package com.mojang.datafixers.types;
public interface Type<A> { }
