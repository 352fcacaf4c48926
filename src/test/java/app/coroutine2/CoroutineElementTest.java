/*
 * Exercises CoroutineElement as a one-element coroutine context and SubKey as a key layered over a
 * base key. Two elements under different keys are combined with plus, then looked up, removed and
 * folded. A SubKey built on another SubKey must resolve to the same top key, and its cast function
 * must reject a plain Base.
 */
package app.coroutine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class CoroutineElementTest {
    /**
     * Each anonymous subclass gives its key a separate identity, and context lookups tell keys
     * apart by that identity.
     */
    static final CoroutineContext.Key<Base> BASE = new CoroutineContext.Key<Base>() { };
    static final CoroutineContext.Key<Other> OTHER = new CoroutineContext.Key<Other>() { };

    static class Base extends CoroutineElement {
        Base() {
            super(BASE);
        }
    }

    static final class Sub extends Base {
    }

    static final class Other extends CoroutineElement {
        Other() {
            super(OTHER);
        }
    }

    static final class SubOf extends SubKey<Base, Sub> {
        @SuppressWarnings({"unchecked", "rawtypes"})
        SubOf(CoroutineContext.Key base) {
            super(base, element -> element instanceof Sub ? (Sub) element : null);
        }
    }

    @Test
    public void elementsCombineFoldAndSubKeysPointAtTheTopKey() {
        Base base = new Base();
        Other other = new Other();
        CoroutineContext context = base.plus(other);

        assertSame(base, context.get(BASE));
        assertSame(other, context.get(OTHER));
        assertSame(EmptyCoroutineContext.INSTANCE, base.minusKey(BASE));
        assertSame(base, base.minusKey(OTHER));
        assertNull(base.get(OTHER));
        // fold over a single element calls the function once, so "x" gains exactly one mark.
        assertEquals("x!", base.fold("x", (acc, element) -> acc + (element == base ? "!" : "?")));

        SubOf subKey = new SubOf(BASE);
        SubOf nested = new SubOf(subKey);
        assertSame(BASE, subKey.topKey);
        assertSame(BASE, nested.topKey);
        assertNull(subKey.safeCast.invoke(base));
    }
}
