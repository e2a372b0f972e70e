/*
 * Fetches the site types from the index site endpoint; Bean holds each type's id, icon and name,
 * plus a selected flag.
 */
package com.bralalin.jc.http.api.common;

import com.hjq.http.config.IRequestApi;

public final class GetSiteApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/index/site";
    }

    public static final class Bean {
        /**
         * Selection state that starts at 0 and has its own setter, so an entry can be marked after
         * the reply is read.
         */
        private int selected = 0;
        private String id;
        private String typeIcon;
        private String typeName;

        public String getId() { return id; }
        public String getTypeIcon() { return typeIcon; }
        public String getTypeName() { return typeName; }

        public int getSelected() { return selected; }
        public void setId(String id) { this.id = id; }
        public void setTypeIcon(String typeIcon) { this.typeIcon = typeIcon; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
        public void setSelected(int selected) { this.selected = selected; }
    }
}
