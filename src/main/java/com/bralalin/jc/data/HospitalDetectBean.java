/*
 * Wraps a Boolean bind flag and a list of InspectMainBean entries on top of BaseBean; bind can be
 * null, which is distinct from false.
 */
package com.bralalin.jc.data;

import java.util.List;

public class HospitalDetectBean extends BaseBean {
    private Boolean bind;
    private List<InspectMainBean> data;

    public Boolean getBind() {
        return bind;
    }

    public void setBind(Boolean bind) {
        this.bind = bind;
    }

    public List<InspectMainBean> getData() {
        return data;
    }

    public void setData(List<InspectMainBean> data) {
        this.data = data;
    }

}
