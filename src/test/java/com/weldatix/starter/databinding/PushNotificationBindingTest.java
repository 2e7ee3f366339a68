/*
 * Inflates the three push-notification layouts through their generated view bindings and fails if
 * any public binding field is null, naming the field.
 */
package com.weldatix.starter.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationBindingTest {
    private static void assertAllBound(ViewBinding binding) throws IllegalAccessException {
        // `getFields` returns only public fields, which is where generated bindings expose their
        // views. The field name is the failure message, so the missing view is named.
        for (Field field : binding.getClass().getFields()) {
            assertNotNull(field.getName(), field.get(binding));
        }
    }

    @Test
    public void eachLayoutInflatesWithEveryViewBound() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertAllBound(PushNotificationBinding.inflate(inflater));
        assertAllBound(PushNotificationLargeBinding.inflate(inflater));
        assertAllBound(PushNotificationMiddleBinding.inflate(inflater));
    }
}
