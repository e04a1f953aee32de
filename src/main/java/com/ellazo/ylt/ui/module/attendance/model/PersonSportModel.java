package com.ellazo.ylt.ui.module.attendance.model;

import java.util.List;

/**
 * An agent's movements on a day: steps, distance, time on the move, their rank among the
 * company's agents by steps, and the places passed; and whether their movements are recorded.
 */
public class PersonSportModel {
    private String userName;
    private String userPhoto;
    private int steps;
    private double distance;
    private int duration;
    private int rank;
    private boolean recordOpen;
    private List<SportPoint> points;

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getSteps() {
        return steps;
    }

    public double getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getRank() {
        return rank;
    }

    public boolean isRecordOpen() {
        return recordOpen;
    }

    public List<SportPoint> getPoints() {
        return points;
    }

    public static class SportPoint {
        private double lat;
        private double lng;
        private String time;
        private String address;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }
    }
}
