/*
 * Checks that two separately created Replace actions are equal with equal hash codes, so a HashSet
 * keeps one of them. BackTo stays distinct, which leaves two entries.
 */
package app.nav.model;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class NavigationActionTest {
    @Test
    public void equalActionsHashAlike() {
        Set<NavigationAction> actions = new HashSet<>();
        actions.add(new NavigationAction.Replace());
        actions.add(new NavigationAction.Replace());
        actions.add(new NavigationAction.BackTo());
        assertEquals(2, actions.size());
    }
}
