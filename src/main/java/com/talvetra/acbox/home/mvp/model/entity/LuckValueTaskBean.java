package com.talvetra.acbox.home.mvp.model.entity;

/**
 * One luck task of a wish (share, watch a video, use a lucky ticket, invite a friend): its title,
 * its award and whether the user has done it.
 */
public class LuckValueTaskBean {

    private int taskId;
    private String taskTitle;
    private String taskAward;
    private boolean finish;
    private String uploadImg;

    public LuckValueTaskBean() {
    }

    public LuckValueTaskBean(int taskId, String taskTitle, String taskAward) {
        this.taskId = taskId;
        this.taskTitle = taskTitle;
        this.taskAward = taskAward;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskAward() {
        return taskAward;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getUploadImg() {
        return uploadImg;
    }

    public void setUploadImg(String uploadImg) {
        this.uploadImg = uploadImg;
    }
}
