/*
 * Walks the resume screens of the running app against the test server from ServerPerClass,
 * checking both what the screens show and what the server store holds after each save. Each test
 * makes its own account through account, which also fills the basic fields of its resume record,
 * then logs in and opens the resume overview through openResume. Screens are chained by reading
 * the intent an activity started with AppHost.started and building the next activity from it.
 * Results between activities built apart are handed back with receiveResult. A picked picture is a
 * temporary file from pickPicture; the md5 of its text is what the saved record is later expected
 * to hold.
 */
package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.Picture_Activity;
import com.melvoza.independence.R;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.ui.activity.city.SelectCityActivity;
import com.melvoza.independence.ui.activity.city.SelectRegionsActivity;
import com.melvoza.independence.ui.activity.picture.SelectPictureActivity;
import com.melvoza.independence.ui.activity.resume.EditResumeActivity;
import com.melvoza.independence.ui.activity.resume.EducationChoiceActivity;
import com.melvoza.independence.ui.activity.resume.EvaluateResumeActivity;
import com.melvoza.independence.ui.activity.resume.HealthCertificateActivity;
import com.melvoza.independence.ui.activity.resume.PartExperienceActivity;
import com.melvoza.independence.ui.activity.resume.PlusResumeActivity;
import com.melvoza.independence.beans.resume.SchoolBean;
import com.melvoza.independence.ui.activity.resume.SchoolChoiceActivity;
import com.melvoza.independence.ui.activity.resume.SchoolExperienceActivity;
import com.melvoza.independence.ui.activity.resume.SchoolStudentInfoActivity;
import com.melvoza.independence.ui.activity.resume.SchoolTimeActivity;
import com.melvoza.independence.ui.activity.resume.SearchSchoolActivity;
import com.melvoza.independence.ui.activity.resume.WriteResumeActivity;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.melvoza.independence.ui.activity.resume.ReadingResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The resume jobs (J38-J41) from the app's start: the resume overview with its photos and the
 * preview, the basic-info wizard, the education pickers, and the experience, self-evaluation,
 * bonus and health-certificate screens. Each test logs in with an account of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResumeJobsTest extends ServerPerClass {

    // ---- J38 ----

    @Test
    public void theAvatarOpensTheResumeWithItsCompletionsPhotosAndPreview() throws Exception {
        // Photos and an evaluation are put on the record before the screen opens, so the overview
        // loads them.
        JSONObject resume = account("13900000011");
        resume.put("photos", JSONArray.parseArray("[\"aaa\",\"bbb\"]"));
        resume.put("evaluation", "认真负责");
        EditResumeActivity edit = openResume(AppHost.startApp(), "13900000011");

        // the five rows with the server's completions: basic info without an avatar, the evaluation
        assertTrue(AppHost.texts(edit).containsAll(java.util.Arrays.asList("基本信息 (必填)", "教育经历", "兼职经验", "自我评价")));
        // These are the server's completions: the basic-info row is at 0.8 since no avatar is set,
        // and the evaluation row, the fourth, is at 1 since it holds text.
        assertEquals(0.8f, ResumeBean.getResume(edit).getExtra().getCompletions().get(0), 0.001f);
        assertEquals(1f, ResumeBean.getResume(edit).getExtra().getCompletions().get(3), 0.001f);

        // the photos: two and the add tile; a tap offers the large view, which shows them all
        GridView grid = photoGrid(edit);
        // Two photos plus the add tile.
        assertEquals(3, grid.getAdapter().getCount());
        // Tile 1 is the second photo, so the large view opens on bbb and counts it as 2 of 2.
        tile(grid, 1).performClick();
        AppHost.idle();
        popupClick(R.id.tv_large);
        Intent large = AppHost.started(edit, Picture_Activity.class);
        assertEquals("bbb", large.getStringExtra("url"));
        Picture_Activity picture = Robolectric.buildActivity(Picture_Activity.class, large).setup().get();
        assertTrue(AppHost.texts(picture).toString(), AppHost.texts(picture).contains("2/2"));

        // removing the first photo saves the rest
        tile(grid, 0).performClick();
        AppHost.idle();
        popupClick(R.id.tv_detele);
        // The save reaches the server asynchronously, so the store is polled until one photo is
        // left.
        AppHost.waitFor(() -> server.store().find("resumes", "id", resume.get("id")).getJSONArray("photos").size() == 1);
        assertEquals("[\"bbb\"]", server.store().find("resumes", "id", resume.get("id")).getJSONArray("photos").toJSONString());
        // One photo plus the add tile.
        assertEquals(2, grid.getAdapter().getCount());

        // the add tile takes a picture, uploads it and saves it after the one left
        tile(grid, 1).performClick();
        AppHost.idle();
        pickPicture(edit, "photo");
        AppHost.waitFor(() -> server.store().find("resumes", "id", resume.get("id")).getJSONArray("photos").size() == 2);
        // The new photo's key is expected to be the md5 of the file's text, appended after the
        // photo that was left.
        assertEquals("[\"bbb\",\"" + AppHost.md5("photo") + "\"]", server.store().find("resumes", "id", resume.get("id")).getJSONArray("photos").toJSONString());

        // the preview
        AppHost.click(edit, "  预览");
        Intent preview = AppHost.started(edit, ReadingResumeActivity.class);
        ReadingResumeActivity reading = Robolectric.buildActivity(ReadingResumeActivity.class, preview).setup().get();
        AppHost.idle();
        assertTrue(AppHost.texts(reading).toString(), AppHost.texts(reading).contains("认真负责"));
    }

    // ---- J39 ----

    @Test
    public void theWizardTakesAnAvatarSexBirthdayAndCityAndSavesThem() throws Exception {
        JSONObject resume = account("13900000021");
        EditResumeActivity edit = openResume(AppHost.startApp(), "13900000021");
        clickRow(edit, "基本信息 (必填)");
        Intent intent = AppHost.started(edit, WriteResumeActivity.class);
        WriteResumeActivity write = Robolectric.buildActivity(WriteResumeActivity.class, intent).setup().get();
        AppHost.idle();

        // page 1: no avatar yet, so the wizard stays; the picked picture is uploaded
        AppHost.click(write, "下一步");
        // The toast is the only effect; the title still names step 1.
        assertEquals("先上传一个头像吧~", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(write).contains("step 1 of 3"));
        write.findViewById(R.id.head).performClick();
        AppHost.idle();
        pickPicture(write, "avatar");
        // The upload answers asynchronously, so nextPage presses 下一步 on each poll until the wizard
        // reaches step 2.
        AppHost.waitFor(() -> nextPage(write).contains("step 2 of 3"));
        assertTrue(AppHost.texts(write).toString(), AppHost.texts(write).contains("step 2 of 3"));

        // page 2: the sex moves on by itself
        write.findViewById(R.id.tv_girl).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(write).toString(), AppHost.texts(write).contains("step 3 of 3"));

        // page 3: the birthday picker, then the city and its region
        write.findViewById(R.id.et_age).performClick();
        AppHost.idle();
        // The birthday picker is the latest dialog; confirming it at its default sets the value
        // shown as 1995-01.
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        assertEquals("1995-01", ((TextView) write.findViewById(R.id.et_age)).getText().toString());
        write.findViewById(R.id.et_city).performClick();
        AppHost.idle();
        Intent cityIntent = AppHost.started(write, SelectCityActivity.class);
        ActivityController<SelectCityActivity> city = Robolectric.buildActivity(SelectCityActivity.class, cityIntent).setup();
        AppHost.idle();
        // Picking a city opens its regions for a result.
        AppHost.click(city.get(), "北京市");
        Intent regionIntent = AppHost.started(city.get(), SelectRegionsActivity.class);
        SelectRegionsActivity regions = Robolectric.buildActivity(SelectRegionsActivity.class, regionIntent).setup().get();
        clickItem((ListView) regions.findViewById(R.id.lt_view), "海淀区");
        // Results are relayed by hand: the region's result goes to the city screen, which then
        // finishes, and the city screen's result goes to the wizard.
        shadowOf(city.get()).receiveResult(regionIntent, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertTrue(city.get().isFinishing());
        shadowOf(write).receiveResult(cityIntent, shadowOf(city.get()).getResultCode(), shadowOf(city.get()).getResultIntent());
        assertEquals("北京市海淀区", ((TextView) write.findViewById(R.id.et_city)).getText().toString());
        ((TextView) write.findViewById(R.id.et_phone)).setText("13911112222");

        // 完成 saves and then finishes after the server answers, so the finish is awaited.
        AppHost.click(write, "完成");
        AppHost.waitFor(write::isFinishing);
        assertTrue(write.isFinishing());
        JSONObject saved = server.store().find("resumes", "id", resume.get("id"));
        assertEquals(AppHost.md5("avatar"), saved.getString("avatar"));
        // Gender 2 replaces the 1 set by account; the city and region ids come from the picks.
        assertEquals(2, saved.getIntValue("gender_id"));
        assertEquals(110100, saved.getIntValue("city_id"));
        assertEquals(110108, saved.getIntValue("region_id"));
        // The birthday is stored in seconds. Multiplying by 1000 gives milliseconds for Date,
        // which is formatted as year-month in the default time zone.
        assertEquals("1995-01", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(saved.getLongValue("birthday") * 1000)));
        assertEquals("王五", saved.getString("name"));
        // The phone is checked on the locally kept resume, not on the server record.
        assertEquals("13911112222", ResumeBean.getResume(write).getPhone());
        assertEquals(1f, ResumeBean.getResume(write).getExtra().getCompletions().get(0), 0.001f);
    }

    // ---- J40 ----

    @Test
    public void theEducationIsPickedSchoolDepartmentYearAndLevelAndShowsAgain() throws Exception {
        JSONObject resume = account("13900000031");
        EditResumeActivity edit = openResume(AppHost.startApp(), "13900000031");
        clickRow(edit, "教育经历");
        SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class,
                AppHost.started(edit, SearchSchoolActivity.class)).setup().get();
        ListView schools = (ListView) search.findViewById(R.id.lt_view);
        EditText keyword = (EditText) search.findViewById(R.id.ed_content);
        // each edit asks again; the screen's own first search (its city) may answer after the typed one
        final int[] checks = {0};
        // the row is tapped as soon as it shows, before a late answer can replace the list
        AppHost.waitFor(() -> {
            // Once the typed search has answered, the list holds only matches, so a school that
            // doesn't match must be absent.
            if (AppHost.texts(schools).contains("复旦大学")) {
                assertFalse(AppHost.texts(schools).contains("北京大学"));
                clickItem(schools, "复旦大学");
                return true;
            }
            // The text is set again on the first poll and every tenth after, since each setText
            // sends the search again. If the screen's first search answered last, a later poll
            // brings the typed results back.
            if (checks[0]++ % 10 == 0) {
                keyword.setText("复旦");
            }
            return false;
        });

        SchoolExperienceActivity departments = Robolectric.buildActivity(SchoolExperienceActivity.class,
                AppHost.started(search, SchoolExperienceActivity.class)).setup().get();
        ListView departmentList = (ListView) departments.findViewById(R.id.lt_view);
        // The departments load from the server for the picked school, and only that school's
        // departments may show.
        AppHost.waitFor(() -> AppHost.texts(departmentList).contains("计算机科学技术学院"));
        assertFalse(AppHost.texts(departmentList).contains("经济学院"));
        clickItem(departmentList, "计算机科学技术学院");

        SchoolTimeActivity time = Robolectric.buildActivity(SchoolTimeActivity.class,
                AppHost.started(departments, SchoolTimeActivity.class)).setup().get();
        clickItem((ListView) time.findViewById(R.id.lt_view), "2012");
        EducationChoiceActivity level = Robolectric.buildActivity(EducationChoiceActivity.class,
                AppHost.started(time, EducationChoiceActivity.class)).setup().get();
        clickItem((ListView) level.findViewById(R.id.lt_view), "本科");

        SchoolStudentInfoActivity info = Robolectric.buildActivity(SchoolStudentInfoActivity.class,
                AppHost.started(level, SchoolStudentInfoActivity.class)).setup().get();
        assertTrue(AppHost.texts(info).containsAll(java.util.Arrays.asList("复旦大学", "计算机科学技术学院", "2012", "本科")));
        AppHost.click(info, "完成");
        AppHost.waitFor(info::isFinishing);
        assertTrue(info.isFinishing());
        JSONObject saved = server.store().find("resumes", "id", resume.get("id"));
        // Ids expected in the store for the picks: level 3, school 2, department 22, and the year
        // as the number 2012.
        assertEquals(3, saved.getIntValue("education_id"));
        JSONObject education = saved.getJSONObject("extra").getJSONObject("resumeEducation");
        assertEquals(2, education.getIntValue("university_id"));
        assertEquals(22, education.getIntValue("department_id"));
        assertEquals(2012, education.getIntValue("entrance_year"));

        // the row now opens the saved education
        edit = Robolectric.buildActivity(EditResumeActivity.class).setup().get();
        clickRow(edit, "教育经历");
        Intent shown = AppHost.started(edit, SchoolStudentInfoActivity.class);
        assertTrue(shown.getBooleanExtra("isshow", false));
        info = Robolectric.buildActivity(SchoolStudentInfoActivity.class, shown).setup().get();
        assertTrue(AppHost.texts(info).toString(), AppHost.texts(info).containsAll(java.util.Arrays.asList("复旦大学", "计算机科学技术学院", "2012", "本科")));

        // a school picked from the nearby list opens its departments; a later empty answer empties the list
        SchoolChoiceActivity nearby = Robolectric.buildActivity(SchoolChoiceActivity.class).setup().get();
        ListView nearbyList = (ListView) nearby.findViewById(R.id.lt_view);
        // The nearby list is filled by calling schoolData directly, as its search's answer would.
        nearby.schoolData(JSON.parseArray("[{\"id\":2,\"name\":\"复旦大学\"}]", SchoolBean.class), true);
        AppHost.idle();
        clickItem(nearbyList, "复旦大学");
        SchoolExperienceActivity nearbyDepartments = Robolectric.buildActivity(SchoolExperienceActivity.class,
                AppHost.started(nearby, SchoolExperienceActivity.class)).setup().get();
        AppHost.waitFor(() -> AppHost.texts(nearbyDepartments.findViewById(R.id.lt_view)).contains("计算机科学技术学院"));
        assertTrue(AppHost.texts(nearbyDepartments.findViewById(R.id.lt_view)).contains("计算机科学技术学院"));
        // An empty answer replaces the list, so the school's row disappears.
        nearby.schoolData(new java.util.ArrayList<SchoolBean>(), true);
        AppHost.idle();
        assertFalse(AppHost.texts(nearbyList).contains("复旦大学"));
    }

    // ---- J41 ----

    @Test
    public void experienceEvaluationAndBonusItemsAreSaved() throws Exception {
        JSONObject resume = account("13900000041");
        EditResumeActivity edit = openResume(AppHost.startApp(), "13900000041");

        clickRow(edit, "兼职经验");
        PartExperienceActivity part = Robolectric.buildActivity(PartExperienceActivity.class,
                AppHost.started(edit, PartExperienceActivity.class)).setup().get();
        // The time picker is confirmed at its default. The saved experience then holds the first
        // job type of the meta's job_types_v2 and that type's first sub-type.
        part.findViewById(R.id.btn_addtime).performClick();
        AppHost.idle();
        AppHost.click(part, "确定");
        ((EditText) part.findViewById(R.id.ed_experience)).setText("暑假在餐厅做服务员");
        AppHost.click(part, "保存");
        AppHost.waitFor(part::isFinishing);
        JSONObject saved = server.store().find("resumes", "id", resume.get("id"));
        assertEquals("暑假在餐厅做服务员", saved.getString("experience"));
        assertEquals(1, saved.getJSONArray("experiences").size());
        // The expected ids are read from the server's meta, not written into the test.
        JSONObject meta = server.store().object("meta").getJSONArray("job_types_v2").getJSONObject(0);
        JSONObject experience = saved.getJSONArray("experiences").getJSONObject(0);
        assertEquals(meta.getIntValue("id"), experience.getIntValue("job_type_id"));
        assertEquals(meta.getJSONArray("sub_types").getJSONObject(0).getIntValue("id"), experience.getIntValue("sub_type_id"));

        clickRow(edit, "加分项");
        PlusResumeActivity plus = Robolectric.buildActivity(PlusResumeActivity.class,
                AppHost.started(edit, PlusResumeActivity.class)).setup().get();
        // Both pickers are confirmed at their defaults, giving 六级 (stored as 3) and height 195.
        plus.findViewById(R.id.et_english).performClick();
        AppHost.idle();
        AppHost.click(plus, "确定");
        plus.findViewById(R.id.et_height).performClick();
        AppHost.idle();
        AppHost.click(plus, "确定");
        assertEquals("六级", ((TextView) plus.findViewById(R.id.et_english)).getText().toString());
        AppHost.click(plus, "完成");
        AppHost.waitFor(plus::isFinishing);
        saved = server.store().find("resumes", "id", resume.get("id"));
        assertEquals(3, saved.getIntValue("english_level_id"));
        assertEquals(195, saved.getIntValue("height"));
        // Saving the bonus items keeps the experience that was saved before.
        assertEquals("暑假在餐厅做服务员", saved.getString("experience"));
    }

    @Test
    public void anEmptySelfEvaluationIsClearedOnlyAfterTheUserConfirms() throws Exception {
        JSONObject resume = account("13900000042");
        EditResumeActivity edit = openResume(AppHost.startApp(), "13900000042");
        clickRow(edit, "自我评价");
        EvaluateResumeActivity evaluate = Robolectric.buildActivity(EvaluateResumeActivity.class,
                AppHost.started(edit, EvaluateResumeActivity.class)).setup().get();
        EditText text = (EditText) evaluate.findViewById(R.id.et_evaluata);
        text.setText("认真负责，能吃苦");
        AppHost.click(evaluate, "完成");
        AppHost.waitFor(evaluate::isFinishing);
        assertEquals("认真负责，能吃苦", server.store().find("resumes", "id", resume.get("id")).getString("evaluation"));

        clickRow(edit, "自我评价");
        evaluate = Robolectric.buildActivity(EvaluateResumeActivity.class,
                AppHost.started(edit, EvaluateResumeActivity.class)).setup().get();
        text = (EditText) evaluate.findViewById(R.id.et_evaluata);
        assertEquals("认真负责，能吃苦", text.getText().toString());
        // Emptying the text and pressing 完成 asks before anything is cleared.
        text.setText("");
        AppHost.click(evaluate, "完成");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button keeps the screen open and leaves the stored evaluation unchanged.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertFalse(evaluate.isFinishing());
        assertEquals("认真负责，能吃苦", server.store().find("resumes", "id", resume.get("id")).getString("evaluation"));
        AppHost.click(evaluate, "完成");
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button clears it: the screen finishes and the record loses its evaluation
        // key, so get returns null.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        final EvaluateResumeActivity cleared = evaluate;
        AppHost.waitFor(cleared::isFinishing);
        assertNull(server.store().find("resumes", "id", resume.get("id")).get("evaluation"));
    }

    @Test
    public void theHealthCertificateWantsAPictureThenSavesTheUploadedOne() throws Exception {
        JSONObject resume = account("13900000043");
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13900000043", "123456");
        GridView menu = (GridView) main.findViewById(R.id.gridview);
        // The menu's items bind asynchronously after login, so the wait lasts until index 5, the
        // health-certificate item, exists.
        AppHost.waitFor(() -> menu.getChildCount() > 5);
        menu.getChildAt(5).findViewById(R.id.ly_btn).performClick();
        AppHost.idle();
        HealthCertificateActivity health = Robolectric.buildActivity(HealthCertificateActivity.class,
                AppHost.started(main, HealthCertificateActivity.class)).setup().get();

        // Without a picture, 提交 shows a toast and saves nothing.
        AppHost.click(health, "提交");
        assertEquals("请上传健康证", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("resumes", "id", resume.get("id")).get("health_certificate"));

        health.findViewById(R.id.iv_health).performClick();
        AppHost.idle();
        pickPicture(health, "certificate");
        // "提交" asks again until the upload has answered
        AppHost.waitFor(() -> {
            // Reset before each click so the count reflects only that click. A toast means the
            // upload has not answered yet; none means the submit went ahead.
            ShadowToast.reset();
            AppHost.click(health, "提交");
            return ShadowToast.shownToastCount() == 0;
        });
        AppHost.waitFor(health::isFinishing);
        // The upload's key, the md5 of the file's text, is saved as a one-element list.
        assertEquals("[\"" + AppHost.md5("certificate") + "\"]",
                server.store().find("resumes", "id", resume.get("id")).getJSONArray("health_certificate").toJSONString());
    }

    @Test
    public void theCentersResumeRowOpensTheWizardWhileTheBasicInfoIsEmpty() throws Exception {
        JSONObject resume = account("13900000022");
        // With the basic fields gone, the personal center's first menu item opens the wizard, with
        // isj set to true, instead of the overview.
        for (String field : new String[]{"name", "gender_id", "birthday", "city_id"}) {
            resume.remove(field);
        }
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13900000022", "123456");
        GridView menu = (GridView) main.findViewById(R.id.gridview);
        AppHost.waitFor(() -> menu.getChildCount() > 0);
        menu.getChildAt(0).findViewById(R.id.ly_btn).performClick();
        AppHost.idle();
        Intent wizard = AppHost.started(main, WriteResumeActivity.class);
        assertTrue(wizard.getBooleanExtra("isj", false));

        // the avatar opens the overview whatever the resume holds
        main.findViewById(R.id.iv_head).performClick();
        AppHost.idle();
        AppHost.started(main, EditResumeActivity.class);
    }

    /** Tries "下一步" and gives the wizard's title after it. */
    private static List<String> nextPage(WriteResumeActivity write) {
        // Each call presses the button, so inside a wait it retries until the page moves on.
        AppHost.click(write, "下一步");
        return AppHost.texts(write);
    }

    // ---- helpers ----

    /** A new account (password 123456) with a resume holding a name, sex, birthday and city. */
    private static JSONObject account(String phone) {
        // AppHost.account makes the user and yields its id. The resume found by that user_id gets
        // gender 1, a birthday in seconds, city 310100 and credit 100.
        JSONObject resume = server.store().find("resumes", "user_id", AppHost.account(phone, "王五"));
        resume.put("gender_id", 1);
        resume.put("birthday", 946684800);
        resume.put("city_id", 310100);
        resume.put("credit", 100);
        return resume;
    }

    /** Logs in, then the avatar in the personal center opens the resume. */
    private static EditResumeActivity openResume(MainActivity main, String phone) throws Exception {
        AppHost.logIn(main, phone, "123456");
        main.findViewById(R.id.iv_head).performClick();
        AppHost.idle();
        Intent intent = AppHost.started(main, EditResumeActivity.class);
        EditResumeActivity edit = Robolectric.buildActivity(EditResumeActivity.class, intent).setup().get();
        // The overview's rows fill in once the resume loads; more than five texts is taken as
        // loaded.
        AppHost.waitFor(() -> AppHost.texts(edit).size() > 5);
        return edit;
    }

    /** The picture screen the activity opened returns a new file holding the text (as a picked picture). */
    private static void pickPicture(Activity activity, String content) throws Exception {
        Intent intent = AppHost.started(activity, SelectPictureActivity.class);
        // A temporary file whose bytes are the UTF-8 content, deleted when the JVM exits.
        File file = File.createTempFile("picked", ".jpg");
        file.deleteOnExit();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // The picture screen's answer: RESULT_OK with the file path in a string list under
        // SelectpictureUtil.RESULT.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(SelectpictureUtil.RESULT, paths));
        AppHost.idle();
    }

    /** The photo grid at the foot of the resume list. */
    private static GridView photoGrid(EditResumeActivity edit) {
        // The grid sits at the foot of the list and is found only after scrolling to it.
        AppHost.scroll(edit.findViewById(R.id.resumelist));
        return (GridView) edit.findViewById(R.id.gridview);
    }

    /** The grid's tile of the photo at index (the add tile after the photos), as the grid binds it to show it. */
    private static View tile(GridView grid, int index) {
        // Built from the adapter with no recycled view, so each call makes a new view, and a click
        // acts through whatever listener the adapter bound.
        return grid.getAdapter().getView(index, null, grid).findViewById(R.id.resume_photo);
    }

    /** Taps the resume row that bears the title (its R.id.lyout). */
    private static void clickRow(EditResumeActivity edit, String title) {
        // Looked up once, and again after one scroll if the row lies below the shown part of the
        // list.
        View view = findText(edit.findViewById(R.id.resumelist), title);
        if (view == null) {
            AppHost.scroll(edit.findViewById(R.id.resumelist));
            view = findText(edit.findViewById(R.id.resumelist), title);
        }
        assertNotNull("no row " + title, view);
        ((View) view.getParent()).findViewById(R.id.lyout).performClick();
        AppHost.idle();
    }

    private static View findText(View root, String text) {
        // An exact text match, where the other lookups test containment. The search is
        // depth-first, returns the first match in layout order, and gives null when nothing
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown row of the list that shows the text, as a tap on a list row does. */
    private static void clickItem(ListView list, String text) {
        // Only attached rows are scanned. The adapter position is the first visible position plus
        // the child index, so a scrolled list still clicks the right item.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                AppHost.idle();
                return;
            }
        }
        // Lists the shown texts to explain the failed lookup.
        throw new AssertionError("no row " + text + " in " + AppHost.texts(list));
    }

    /** Taps the shown text view under root whose text is the given one (in a dialog's window). */
    private static void clickText(View root, String text) {
        // Only a shown view counts, so a hidden copy of the label in the dialog is skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            root.performClick();
            AppHost.idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // A subtree without the text throws AssertionError, which is caught so the search
                // moves on to the next child. The first subtree that succeeds returns at once.
                try {
                    clickText(((ViewGroup) root).getChildAt(i), text);
                    return;
                } catch (AssertionError notHere) {
                }
            }
        }
        // The parent level catches this as a sign the text is not in this subtree; at the top it
        // fails the test.
        throw new AssertionError("no " + text + " under " + AppHost.texts(root));
    }

    /** Taps the view of the latest popup window (the photo menu). */
    private static void popupClick(int id) {
        // The latest popup the application's shadow recorded, which the tile tap has just shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
        AppHost.idle();
    }

}
