package com.melrolix.mine.app.tally.module.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.record.RecordEditActivity;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {

    private static String text(RecordDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRecordModifyOpensEditAndChangeShowsOnReturn() {
        RecordDao dao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao();
        RecordEntity entity = new RecordEntity();
        entity.setTime(System.currentTimeMillis());
        entity.setAmount(12.5);
        entity.setCategoryUniqueName("expense_food");
        long id = dao.insert(entity);

        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        ActivityController<RecordDetailActivity> controller = Robolectric.buildActivity(
                RecordDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecordDetailActivity detail = controller.get();
        assertEquals("12.50", text(detail, R.id.tvRecordAmount));
        assertEquals("Food", text(detail, R.id.tvCategoryName));
        assertEquals("--", text(detail, R.id.tvNote));

        detail.findViewById(R.id.btnModify).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecordEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getLongExtra("record_id", 0));

        // Record edit changes the amount to 30, then back on Detail.
        RecordEditActivity editActivity = Robolectric.buildActivity(RecordEditActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = editActivity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        for (int key : new int[]{R.id.tvClear, R.id.tvNum3, R.id.tvNum0, R.id.tvOk}) {
            page.findViewById(key).performClick();
        }
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30.00", text(detail, R.id.tvRecordAmount));
        assertEquals(1, dao.queryAll().size());
    }
}
