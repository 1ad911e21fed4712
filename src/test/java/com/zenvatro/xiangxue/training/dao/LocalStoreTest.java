/*
 * Exercises the local database helpers in MDaoManager and CourseDao through the same insert calls
 * the app uses. Account, user and settings records are replaced in place rather than appended.
 * Search history is kept newest first, without duplicates and capped at ten. A downloaded section
 * is stored once and seen only by the signed-in user. The helpers signIn, search and section build
 * the rows, and the round-trip test expects the store to be empty when it starts.
 */
package com.zenvatro.xiangxue.training.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.http.httplib.entity.ActionBean;
import com.http.httplib.entity.bean.CourseCatalogChildBean;
import com.http.httplib.entity.bean.CourseCatalogParentBean;
import com.http.httplib.entity.bean.HotSearch;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.entity.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * Parses the JSON as the server's user record and stores it as the signed-in user. The last
     * test shows that CourseDao lookups are scoped by this user's id, so the user must be set
     * before any section is queried.
     */
    private static UserBean signIn(String json) {
        UserBean user = new Gson().fromJson(json, UserBean.class);
        MDaoManager.insertOrReplaceUserBean(user);
        return user;
    }

    @Test
    public void signedInUserAccountAndSettingsRoundTrip() {
        assertNull(MDaoManager.getUserBean());
        assertNull(MDaoManager.getActionBean());
        // Saves the account twice with different tokens. The asserts below expect the second save
        // to replace the first, leaving one row that holds t2.
        for (String token : new String[]{"t1", "t2"}) {
            UserAccountBean account = new UserAccountBean();
            account.setPhone("13800000000");
            account.setToken(token);
            MDaoManager.insertOrReplaceUserAccountBean(account);
        }
        assertEquals("t2", MDaoManager.getUserAccountBean().getToken());
        assertEquals(1, MDaoManager.getUserAccountDao().loadAll().size());

        // The JSON keys use the server's snake_case field names. total_studytime 1.5 must come
        // back as the same double.
        signIn("{\"id\":9,\"username\":\"Li\",\"company_id\":\"3\",\"total_studytime\":1.5}");
        UserBean user = MDaoManager.getUserBean();
        user.setUsername("Wang");
        // Writing the edited bean back and then reloading it shows the change lands on the same
        // row with id 9. A second row would make loadAll return two.
        MDaoManager.getUserDao().insertOrReplace(user);
        user = MDaoManager.getUserBean();
        assertEquals(1, MDaoManager.getUserDao().loadAll().size());
        assertEquals(9, user.getId());
        assertEquals("Wang", user.getUsername());
        assertEquals("3", user.getCompany_id());
        assertEquals(1.5, user.getTotal_studytime(), 0);

        ActionBean action = new ActionBean();
        action.setFirstStart(false);
        action.setClarity("高清");
        MDaoManager.insertOrReplaceActionBean(action);
        assertFalse(MDaoManager.getActionBean().getFirstStart());
        assertEquals("高清", MDaoManager.getActionBean().getClarity());
    }

    private static List<String> search(String... keys) {
        for (String key : keys) {
            // Each key goes through checkHaveSearchHistory before it is inserted. The test below
            // relies on this to keep a repeated key once, at the top.
            MDaoManager.checkHaveSearchHistory(key);
            HotSearch hotSearch = new HotSearch();
            hotSearch.setTitle(key);
            MDaoManager.insertOrReplaceHotSearch(hotSearch);
        }
        List<String> titles = new ArrayList<>();
        for (HotSearch h : MDaoManager.getHotSearchList()) titles.add(h.getTitle());
        return titles;
    }

    @Test
    public void searchHistoryIsNewestFirstWithoutDuplicatesAndCapped() {
        // Searching a, b, a gives [a, b]: the second a moves to the front instead of adding a
        // third row.
        assertEquals(List.of("a", "b"), search("a", "b", "a"));
        // Nine more keys on top of [a, b] make eleven entries, newest first: k9 down to k1, then
        // a, then b. The cap of ten drops b, the oldest, which leaves k9 at index 0 and a at index
        // 9.
        List<String> titles = search("k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9");
        assertEquals(10, titles.size());
        assertEquals("k9", titles.get(0));
        assertEquals("a", titles.get(9));
    }

    /**
     * Builds a downloaded section for user 9, with video v1, section 1, chapter 2 and course 3.
     * Only status and progress change between calls.
     */
    private static CourseCatalogChildBean section(int status, int progress) {
        CourseCatalogChildBean child = new CourseCatalogChildBean();
        child.setSection_id(1);
        child.setChapter_id(2);
        child.setCourse_id(3);
        child.setUserId(9);
        child.setVideo_id("v1");
        child.setStatus(status);
        child.setProgress(progress);
        return child;
    }

    @Test
    public void downloadedSectionsAreKeptOncePerUser() {
        signIn("{\"id\":9}");
        // Inserts the same section, user and video twice. One row must remain, and it holds the
        // later values, status 5 and progress 100.
        CourseDao.insertOrReplaceCourseChild(section(2, 10));
        CourseDao.insertOrReplaceCourseChild(section(5, 100));
        assertEquals(1, CourseDao.loadCourseCatalogChildByCourseId(3).size());
        assertEquals(100, CourseDao.getCourseCatalogChildByVID("v1").getProgress());
        assertEquals(5, CourseDao.loadCourseCatalogChildById(1, 3, 0).getStatus());
        assertEquals(1, CourseDao.getAllCourseCatalogChild().size());

        CourseCatalogParentBean chapter = new CourseCatalogParentBean(null, 20, 2, 3, "Intro", "60", 1, null, null, 9, 0);
        CourseDao.insertOrReplaceCourseParent(chapter);
        // The second chapter is a fresh object equal to the first, with a null first argument. It
        // must still leave one chapter for course 3.
        CourseDao.insertOrReplaceCourseParent(new CourseCatalogParentBean(null, 20, 2, 3, "Intro", "60", 1, null, null, 9, 0));
        assertEquals(1, CourseDao.getCourseCatalogParentBeanByCourseId("3", 0).size());
        assertEquals(1, CourseDao.getCourseCatalogChildByParentId(2, 3, 0).size());

        // Switching the signed-in user to id 10 hides user 9's download, because lookups by video
        // id see only the current user's rows.
        signIn("{\"id\":10}");
        assertNull(CourseDao.getCourseCatalogChildByVID("v1"));
    }
}
