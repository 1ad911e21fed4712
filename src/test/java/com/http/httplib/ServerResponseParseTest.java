/*
 * Parses sample server answers with Gson into the httplib entity types and checks the fields the
 * app reads. The samples cover a paged list wrapped in BaseObjData, a pay order, and home modules
 * whose contents are read as a given class. The last test checks how an HTTP 401 error becomes a
 * ResponseThrowable.
 */
package com.http.httplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.HomeEntity;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.MyFavoriteTeacherEntity;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.entity.bean.HomeModuleBean;
import com.http.httplib.entity.bean.OrderPayBean;
import com.http.httplib.http.ExceptionHandle;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class ServerResponseParseTest {

    private final Gson gson = new Gson();

    /**
     * Turns every single quote into a double quote, so sample texts cannot contain an apostrophe.
     * The TypeToken keeps the full generic type, which Gson needs to build nested types such as
     * BaseObjData<ListDataBean<...>>.
     */
    private <T> T parse(String json, TypeToken<T> type) {
        Type t = type.getType();
        return gson.fromJson(json.replace('\'', '"'), t);
    }

    @Test
    public void pagedFollowListParsesAsTheAdapterReadsIt() {
        // The outer data object holds an inner data array plus paging totals; the test checks both
        // levels and the nested teacher, organization and tag objects.
        BaseObjData<ListDataBean<MyFavoriteTeacherEntity>> result = parse("{'code':0,'message':'ok','data':{"
                        + "'data':[{'organization_teacher_id':7,'organization_teacher':{'id':7,'realname':'Wang'},"
                        + "'organization':{'title':'Org'},'organization_teacher_tags':[{'name':'AI'}]}],"
                        + "'page_total':3,'total':21}}",
                new TypeToken<BaseObjData<ListDataBean<MyFavoriteTeacherEntity>>>() {});
        assertEquals(0, result.getCode());
        ListDataBean<MyFavoriteTeacherEntity> page = result.getData();
        assertEquals(3, page.getPage_total());
        assertEquals(21, page.getTotal());
        MyFavoriteTeacherEntity item = page.getData().get(0);
        assertEquals("Wang", item.getOrganizationTeacher().getRealname());
        assertEquals("Org", item.getOrganization().getTitle());
        assertEquals("AI", item.getOrganization_teacher_tags().get(0).getName());
    }

    @Test
    public void payOrderAndHomeModulesParse() {
        OrderPayBean pay = parse("{'code':0,'data':{'timestamp':'1','unified_order':{'prepayid':'wx1',"
                + "'package':'Sign=WXPay'}}}", new TypeToken<BaseObjData<OrderPayBean>>() {}).getData();
        // The JSON key package is read back through getPackageX.
        assertEquals("Sign=WXPay", pay.getUnified_order().getPackageX());

        HomeEntity home = parse("{'code':0,'data':{'module_topic':[{'title':'New','type':1,'contents':"
                + "[{'course_id':5,'course':{'course_name':'Java','is_get':0}}]}]}}",
                new TypeToken<BaseObjData<HomeEntity>>() {}).getData();
        HomeModuleBean module = home.getModule_topic().get(0);
        // getContent gives the raw contents as the requested class; the assertSame below requires
        // it to hand back the same objects on every call.
        HomeCourseEntity course = module.getContent(HomeCourseEntity.class).get(0);
        assertEquals(5, course.getCourse_id());
        assertEquals("Java", course.getCourse().getCourse_name());
        // HomeFragment marks a course as got on the item and expects the module to keep it
        course.getCourse().setIs_get(1);
        assertSame(course, module.getContent(HomeCourseEntity.class).get(0));
        // Reading through getContents must show the same change, so both accessors work on the
        // same stored items.
        assertEquals(1, ((HomeCourseEntity) module.getContents().get(0)).getCourse().getIs_get());
    }

    @Test
    public void signedOutAnswerBecomesTokenErrorCode() {
        Response<Object> response = Response.error(401,
                ResponseBody.create(MediaType.get("application/json"), "{\"code\":401,\"message\":\"请先登录\"}"));
        ExceptionHandle.ResponseThrowable e = ExceptionHandle.handleException(new HttpException(response));
        assertEquals(401, e.code);
        assertEquals("请先登录", e.message);
    }
}
