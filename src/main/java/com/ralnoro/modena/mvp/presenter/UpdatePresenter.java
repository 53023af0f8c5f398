/*
 * Builds a partial profile update in which nickname, gender, birth date and an avatar file are
 * each added to the multipart map only when present. The map and token then go to the update
 * model. A UserBean reply goes to userUpdateSuccess, and a failure goes to onFail tagged
 * "userUpdate".
 */
package com.ralnoro.modena.mvp.presenter;

import android.text.TextUtils;

import com.ralnoro.modena.data.bean.UserBean;
import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.UpdateModelImpl;
import com.ralnoro.modena.mvp.view.UpdateView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdatePresenter extends BasePresenter<UpdateModelImpl,
        UpdateView> {
    @Override
    protected UpdateModelImpl createModel() {
        return new UpdateModelImpl();
    }

    public void userUpdate(String token, String user_nickname, String user_gender,
                           String user_dob, File file) {

        Map<String, RequestBody> maps = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so either leaves the field out. For example,
        // passing only user_nickname "Ann" gives a one-entry map.
        if (!TextUtils.isEmpty(user_nickname)) {
            RequestBody user_nicknameBody = RequestBody.create(null, user_nickname);
            maps.put("user_nickname", user_nicknameBody);
        }
        if (!TextUtils.isEmpty(user_gender)) {
            RequestBody user_genderBody = RequestBody.create(null, user_gender);
            maps.put("user_gender", user_genderBody);
        }
        if (!TextUtils.isEmpty(user_dob)) {
            RequestBody user_dobBody = RequestBody.create(null, user_dob);
            maps.put("user_dob", user_dobBody);
        }

        // The key carries a filename attribute after the closing quote, giving file";
        // filename="avatar.png for avatar.png. With no file and all text fields empty, the map is
        // sent empty.
        if (file != null) {
            RequestBody bodyFile1 = RequestBody.create(MediaType.parse("image/*"),
                    file);
            maps.put("file" + "\"; filename=\"" + file.getName(), bodyFile1);
        }
        getModel().userUpdate(token,
                maps, new IModelCallBack() {
                    @Override
                    public void success(Object object) {
                        if (object instanceof UserBean) {
                            UserBean userBean = (UserBean) object;
                            getView().userUpdateSuccess(userBean);
                        }
                    }

                    @Override
                    public void failed(String code, String msg) {
                        getView().onFail("userUpdate", code, msg);
                    }

                    @Override
                    public void complete() {
                    }
                });

    }
}
