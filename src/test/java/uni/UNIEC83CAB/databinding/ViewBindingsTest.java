/*
 * Checks the generated view bindings against their layouts: each inflate must succeed and each
 * field checked must be the very view with its id, while bind on a layout missing a required view
 * must fail with a message naming that view's full resource name.
 */
package uni.UNIEC83CAB.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.UNIEC83CAB.R;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Wrapping the application in AppTheme lets the layouts inflate with the app's theme rather
     * than none.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static void assertBound(View root, View field, int id) {
        // assertSame, not equality, so the field must be the exact view the root holds under that
        // id.
        assertSame(root.findViewById(id), field);
    }

    @Test
    public void eachBindingBindsItsInflatedLayout() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertBound(main.getRoot(), main.fab, R.id.fab);
        assertBound(main.getRoot(), main.toolbar, R.id.toolbar);
        ActivityIntercomMonitorBinding monitor = ActivityIntercomMonitorBinding.inflate(inflater);
        // The monitor binding's all field must be the root view itself.
        assertSame(monitor.getRoot(), monitor.all);
        assertBound(monitor.getRoot(), monitor.videolayout, R.id.videolayout);
        assertBound(monitor.getRoot(), monitor.unlockButton, R.id.unlock_button);
        ActivityIntercomCallBinding call = ActivityIntercomCallBinding.inflate(inflater);
        assertBound(call.getRoot(), call.videolayout, R.id.videolayout);
        assertBound(call.getRoot(), call.answer, R.id.answer);
        ActivityMonitorListBinding list = ActivityMonitorListBinding.inflate(inflater);
        assertBound(list.getRoot(), list.etPhone, R.id.et_phone);
        UiActionbarBinding bar = UiActionbarBinding.inflate(inflater);
        assertBound(bar.getRoot(), bar.statusBarSpace, R.id.statusBarSpace);
        FragmentFirstBinding first = FragmentFirstBinding.inflate(inflater);
        assertBound(first.getRoot(), first.buttonFirst, R.id.button_first);
        FragmentSecondBinding second = FragmentSecondBinding.inflate(inflater);
        assertBound(second.getRoot(), second.textviewSecond, R.id.textview_second);
        UiDialog1Binding dialog1 = UiDialog1Binding.inflate(inflater);
        assertBound(dialog1.getRoot(), dialog1.dialogTips, R.id.dialogTips);
        UiIntercomDialogBinding dialog = UiIntercomDialogBinding.inflate(inflater);
        assertBound(dialog.getRoot(), dialog.dialogTips, R.id.dialogTips);
        // These three are only inflated: the check is that binding them throws nothing.
        ActivityWxentryBinding.inflate(inflater);
        ActivityAliPayBinding.inflate(inflater);
        ActivityMain2Binding.inflate(inflater);
    }

    @Test
    public void aLayoutWithoutOneOfItsIdsNamesIt() {
        View root = inflater.inflate(R.layout.activity_intercom_monitor, null);
        View back = root.findViewById(R.id.back);
        ((ViewGroup) back.getParent()).removeView(back);
        try {
            ActivityIntercomMonitorBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            // The message must give the missing view's full resource name, package and type
            // included.
            assertEquals("Missing required view with ID: uni.UNIEC83CAB:id/back", e.getMessage());
        }
    }
}
