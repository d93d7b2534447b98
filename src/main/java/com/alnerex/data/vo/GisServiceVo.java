/*
 * Holds four String attributes of a GIS service entry (id, url, an xzdm code and a name) as a
 * plain bean. Because the accessor names keep the underscores, bean introspection reports
 * properties named service_Id, service_url, service_xzdm and service_name.
 */
package com.alnerex.data.vo;

public class GisServiceVo {
    private String service_Id;
    private String service_url;
    private String service_xzdm;
    private String service_name;

    public String getService_Id() {
        return service_Id;
    }

    public void setService_Id(String service_Id) {
        this.service_Id = service_Id;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public String getService_xzdm() {
        return service_xzdm;
    }

    public void setService_xzdm(String service_xzdm) {
        this.service_xzdm = service_xzdm;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }
}
