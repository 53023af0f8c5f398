/*
 * Builds a multipart field map for a fault report, holding seven text fields, two image files and
 * a done flag, and hands it with the token to the fault model. A String reply reaches
 * FaultView.getReportSend, and a failure reaches onFail tagged "getReportSend".
 */
package com.ralnoro.modena.mvp.presenter;

import com.ralnoro.modena.mvp.model.IModelCallBack;
import com.ralnoro.modena.mvp.model.Impl.FaultModelImpl;
import com.ralnoro.modena.mvp.view.FaultView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FaultPresenter extends BasePresenter<FaultModelImpl,
        FaultView> {
    @Override
    protected FaultModelImpl createModel() {
        return new FaultModelImpl();
    }

    public void getReportSend(String token,
                              String number,//车牌号
                              String longitude, String latitude,//经纬度
                              String address, String landmark,//地址
                              String tags,
                              String summary,
                              String file1, String file2,
                              String done) {
        // Each text value becomes a body with no media type, which OkHttp encodes as UTF-8. A null
        // argument throws here, before any request is made, so every text parameter is required.
        RequestBody numberBody = RequestBody.create(null, number);
        RequestBody longitudeBody = RequestBody.create(null, longitude);
        RequestBody latitudeBody = RequestBody.create(null, latitude);
        RequestBody addressBody = RequestBody.create(null, address);
        RequestBody landmarkBody = RequestBody.create(null, landmark);
        RequestBody tagsBody = RequestBody.create(null, tags);
        RequestBody summaryBody = RequestBody.create(null, summary);
        RequestBody doneBody = RequestBody.create(null, done);
        // A HashMap keeps no insertion order, so the order of the puts below, including done after
        // the files, does not fix the order of the parts.
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("number", numberBody);
        maps.put("longitude", longitudeBody);
        maps.put("latitude", latitudeBody);
        maps.put("address", addressBody);
        maps.put("landmark", landmarkBody);
        maps.put("tags", tagsBody);
        maps.put("summary", summaryBody);

        // Both image paths are required, because a null path throws NullPointerException in the
        // File constructor. The file is opened only when the body is written, so a missing file
        // fails later, not here.
        File fileIMG1 = new File(file1);
        RequestBody bodyFile1 = RequestBody.create(MediaType.parse("image/*"),
                fileIMG1);
        // The key closes the quoted field name and appends a filename attribute. For /sdcard/a.jpg
        // it becomes file1"; filename="a.jpg, so a multipart writer that quotes the key also sends
        // filename="a.jpg".
        maps.put("file1" + "\"; filename=\"" + fileIMG1.getName(), bodyFile1);

        File fileIMG2 = new File(file2);
        RequestBody bodyFile2 = RequestBody.create(MediaType.parse("image/*"),
                fileIMG2);
        maps.put("file2" + "\"; filename=\"" + fileIMG2.getName(), bodyFile2);

        maps.put("done", doneBody);

        getModel().getReportSend(token, maps,
                new IModelCallBack() {
                    @Override
                    public void success(Object object) {
                        if (object instanceof String) {
                            String value = (String) object;

                            getView().getReportSend(value);
                        }
                    }

                    @Override
                    public void failed(String code, String msg) {
                        getView().onFail("getReportSend", code, msg);
                    }

                    @Override
                    public void complete() {
                    }
                });
    }
}
