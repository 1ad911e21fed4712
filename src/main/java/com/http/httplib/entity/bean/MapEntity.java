/*
 * Describes one map as plain fields plus the list of GuanQiaBean stages placed on it, all set and
 * read through accessors without checks or derived values.
 */
package com.http.httplib.entity.bean;

import java.util.List;

public class MapEntity {//地图实体类
    private String map; //地图的URL地址
    private int map_id_read; //地图动画ID
    /**
     * String.split takes a regular expression, so splitting these strings on a literal bar needs
     * the pattern written "\\|" in Java source; a bare "|" splits between every character.
     */
    private String map_story; //地图动画介绍，多个地图动画之间用|号分割
    private String map_name; //地图动画名称，多个地图动画之间用|号分割
    /**
     * map_id and map_id_read are two separate ints; nothing keeps them equal, and both read 0
     * until set.
     */
    private int map_id; //地图动画ID
    /**
     * Null until setStages is called; getStages returns that same list, so changing it through the
     * getter changes this entity.
     */
    private List<GuanQiaBean> stages;//对应的关卡信息
    private String map_wh; //关键位置，多个关卡之间用|号分割
    private String map_video; //视频地址，多个地图动画之间用|号分割

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public List<GuanQiaBean> getStages() {
        return stages;
    }

    public void setStages(List<GuanQiaBean> stages) {
        this.stages = stages;
    }

    public String getMap_wh() {
        return map_wh;
    }

    public void setMap_wh(String map_wh) {
        this.map_wh = map_wh;
    }

    public int getMap_id_read() {
        return map_id_read;
    }

    public void setMap_id_read(int map_id_read) {
        this.map_id_read = map_id_read;
    }

    public String getMap_story() {
        return map_story;
    }

    public void setMap_story(String map_story) {
        this.map_story = map_story;
    }

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public int getMap_id() {
        return map_id;
    }

    public void setMap_id(int map_id) {
        this.map_id = map_id;
    }

    public String getMap_video() {
        return map_video;
    }

    public void setMap_video(String map_video) {
        this.map_video = map_video;
    }
}
