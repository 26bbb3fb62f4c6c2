/*
 * Decides, for each requested type, whether its values are skipped instead of converted. Method a
 * tests the raw class with excludeClass and each direction with excludeField. It returns null when
 * neither direction is excluded; otherwise it returns an adapter that skips the excluded direction
 * and forwards the other to the adapter that gson.f returns for this factory and the token. All
 * settings are final and set in the constructor, so DEFAULT_EXCLUDER can be shared.
 */
package webview.compat;

import C5.b_2;
import C5.x_2;
import C5.y_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class VersionExclusionPolicy implements y_2, Cloneable
{
    /**
     * -1.0 turns off the version test in excludeClass.
     */
    public final double version;
    public final int modifiers;
    public final boolean serializeInnerClasses;
    /**
     * A strategy whose a() returns true excludes the type for that direction, and an empty list
     * excludes nothing.
     */
    public final List<b_2> serializationStrategies;
    public final List<b_2> deserializationStrategies;
    public static final VersionExclusionPolicy DEFAULT_EXCLUDER;
    
    static {
        DEFAULT_EXCLUDER = new VersionExclusionPolicy();
    }
    
    public VersionExclusionPolicy() {
        this.version = -1.0;
        this.modifiers = 136;
        this.serializeInnerClasses = true;
        this.serializationStrategies = Collections.emptyList();
        this.deserializationStrategies = Collections.emptyList();
    }
    
    @Override
    public final <T> x_2<T> a(final C5.j_2 gson, final I5.a_2<T> typeToken) {
        final Class<? super T> rawType = typeToken.a;
        final boolean excludeClass = this.excludeClass(rawType);
        // A class exclusion covers both directions, while the strategy lists are checked for each
        // direction separately.
        final boolean skipSerialize = excludeClass || this.excludeField(rawType, true);
        final boolean skipDeserialize = excludeClass || this.excludeField(rawType, false);
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        return new x_2<T>() {
            // Looked up on the first read or write that is not skipped, then reused.
            public x_2<T> delegate;
            
            @Override
            public final T a(final J5.a_2 reader) {
                // A skipped read calls reader.j0() and yields null instead of a value.
                if (skipDeserialize) {
                    reader.j0();
                    return null;
                }
                x_2<T> delegate;
                if ((delegate = this.delegate) == null) {
                    delegate = (this.delegate = (x_2<T>)gson.f(VersionExclusionPolicy.this, typeToken));
                }
                return (T)delegate.a(reader);
            }
            
            @Override
            public final void b(final J5.c_2 writer, final T t) {
                if (skipSerialize) {
                    writer.t();
                    return;
                }
                x_2<T> delegate;
                if ((delegate = this.delegate) == null) {
                    delegate = (this.delegate = (x_2<T>)gson.f(VersionExclusionPolicy.this, typeToken));
                }
                delegate.b(writer, t);
            }
        };
    }
    
    public final boolean excludeClass(final Class<?> clazz) {
        // With version 1.5, a D5.c_2 value of 2.0 or a D5.d_2 value of 1.5 excludes the class. At
        // -1.0 neither annotation is read.
        if (this.version != -1.0 && ((clazz.getAnnotation(D5.c_2.class) != null && clazz.getAnnotation(D5.c_2.class).value() > this.version) || (clazz.getAnnotation(D5.d_2.class) != null && clazz.getAnnotation(D5.d_2.class).value() <= this.version))) {
            return true;
        }
        // 0x8 is Modifier.STATIC, so only non-static member classes match, and only when
        // serializeInnerClasses is false.
        if (!this.serializeInnerClasses && clazz.isMemberClass() && (clazz.getModifiers() & 0x8) == 0x0) {
            return true;
        }
        // Anonymous and local classes are excluded unless they are enum types, so enum constants
        // with bodies stay convertible.
        if (!Enum.class.isAssignableFrom(clazz)) {
            if (!clazz.isAnonymousClass()) {
                if (!clazz.isLocalClass()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    public final boolean excludeField(final Class<?> clazz, final boolean serialize) {
        final Iterator<b_2> iterator = (serialize ? this.serializationStrategies : this.deserializationStrategies).iterator();
        while (iterator.hasNext()) {
            if (iterator.next().a()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            throw new AssertionError((Object)ex);
        }
    }
}
