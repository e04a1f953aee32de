/*
 * Stand-in for the app's server: the company's organization and its employees (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonObject;

final class OrganizationApi {

    private OrganizationApi() {
    }

    static void register(Backend backend) {
        backend.route("organization/uploadEmployeeFile", request -> {
            JsonObject me = request.user();
            String fileUrl = request.string("fileUrl");
            boolean uploaded = backend.table("files").stream()
                    .anyMatch(file -> file.get("path").getAsString().equals(fileUrl));
            if (!uploaded) {
                throw new Backend.ApiError("文件不存在");
            }
            JsonObject employeeFile = new JsonObject();
            employeeFile.addProperty("fileId", backend.table("employeeFiles").size() + 1);
            employeeFile.add("archiveId", me.get("archiveId"));
            employeeFile.addProperty("fileUrl", fileUrl);
            backend.table("employeeFiles").add(employeeFile);
            return employeeFile;
        });
    }
}
