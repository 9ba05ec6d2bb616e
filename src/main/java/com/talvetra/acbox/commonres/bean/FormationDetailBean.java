/*
 * Holds the detailed view of one squad: its author, counters, flags, a GPA and a last score, and a
 * State with three FormationStateDetailBean stages. Unlike the other beans here it is not
 * Parcelable, so it is filled and read only through its setters and getters. The eye flag is not
 * stored on its own. isShowEye and setShowEye read and write isPlaceWards, where 1 means true.
 */
package com.talvetra.acbox.commonres.bean;

public class FormationDetailBean {

	/**
	 * Typed as User, not UserBean like FormationBean.user, so code that copies between the two
	 * beans has to convert.
	 */
	private User user;
	private int squadId;
	private String squadName;
	private String squadDescribe;
	private String squadSupportId;
	private int squadSupport;
	private int squadComment;
	private int userId;
	private int attentionState;
	private int isHot;
	private boolean isStore;
	private int isClassics;
	private int boardType;
	/**
	 * A boxed Long, so it can be null. getSquadTime then returns null, and auto-unboxing it into a
	 * long throws NullPointerException.
	 */
	private Long squadTime;
	private State state;
	private boolean showEye;// 眼
	/**
	 * setShowEye stores only 1 or 0 here, but setIsPlaceWards accepts any int.
	 */
	private int isPlaceWards;// 是否为眼
	private double gpa;
	private int lastScore;//本次分数

	@Override
	public String toString() {
		return "FormationDetailBean{" +
				"user=" + user +
				", squadId=" + squadId +
				", squadName='" + squadName + '\'' +
				", squadDescribe='" + squadDescribe + '\'' +
				", squadSupportId='" + squadSupportId + '\'' +
				", squadSupport=" + squadSupport +
				", squadComment=" + squadComment +
				", userId=" + userId +
				", attentionState=" + attentionState +
				", isHot=" + isHot +
				", isStore=" + isStore +
				", isClassics=" + isClassics +
				", boardType=" + boardType +
				", squadTime=" + squadTime +
				", state=" + state +
				'}';
	}

	/**
	 * The boolean isStore is read through isStore() and written through setStore().
	 */
	public boolean isStore() {
		return isStore;
	}

	public void setStore(boolean store) {
		isStore = store;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}

	public void setSquadId(int squadId) {
		this.squadId = squadId;
	}

	public int getSquadId() {
		return squadId;
	}

	public void setSquadName(String squadName) {
		this.squadName = squadName;
	}

	public String getSquadName() {
		return squadName;
	}

	public void setSquadDescribe(String squadDescribe) {
		this.squadDescribe = squadDescribe;
	}

	public String getSquadDescribe() {
		return squadDescribe;
	}

	public void setSquadSupportId(String squadSupportId) {
		this.squadSupportId = squadSupportId;
	}

	public String getSquadSupportId() {
		return squadSupportId;
	}

	public void setSquadSupport(int squadSupport) {
		this.squadSupport = squadSupport;
	}

	public int getSquadSupport() {
		return squadSupport;
	}

	public void setSquadComment(int squadComment) {
		this.squadComment = squadComment;
	}

	public int getSquadComment() {
		return squadComment;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}

	public void setAttentionState(int attentionState) {
		this.attentionState = attentionState;
	}

	public int getAttentionState() {
		return attentionState;
	}

	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}

	public int getIsHot() {
		return isHot;
	}

	public void setIsClassics(int isClassics) {
		this.isClassics = isClassics;
	}

	public int getIsClassics() {
		return isClassics;
	}

	public void setBoardType(int boardType) {
		this.boardType = boardType;
	}

	public int getBoardType() {
		return boardType;
	}

	public void setSquadTime(Long squadTime) {
		this.squadTime = squadTime;
	}

	public Long getSquadTime() {
		return squadTime;
	}

	public void setState(State state) {
		this.state = state;
	}

	public State getState() {
		return state;
	}

	public int getIsPlaceWards() {
		return isPlaceWards;
	}

	public void setIsPlaceWards(int isPlaceWards) {
		this.isPlaceWards = isPlaceWards;
	}

	public boolean isShowEye() {
		// Only the value 1 counts as true. For example, isPlaceWards 1 gives true, while 0 or 2
		// gives false.
		return isPlaceWards == 1 ? true : false;
	}

	public void setShowEye(boolean isEye) {
		// Maps true to 1 and false to 0, so afterwards isShowEye returns the same value that was
		// passed in.
		if (isEye) {
			this.isPlaceWards = 1;
		} else {
			this.isPlaceWards = 0;
		}
	}

	public double getGpa() {
		return gpa;
	}

	public void setGpa(double gpa) {
		this.gpa = gpa;
	}

	public int getLastScore() {
		return lastScore;
	}

	public void setLastScore(int lastScore) {
		this.lastScore = lastScore;
	}

	/**
	 * A non-static inner class, so every State holds a reference to its enclosing
	 * FormationDetailBean. Java code has to create one through an outer instance (outer.new
	 * State()). Any of the three stages may be null.
	 */
	public class State{
		private FormationStateDetailBean first;
		private FormationStateDetailBean second;
		private FormationStateDetailBean third;

		@Override
		public String toString() {
			// Prints each stage through FormationStateDetailBean's toString. That class overrides
			// none, so the output is its class name and hash.
			return "State{" +
					"first=" + first +
					", second=" + second +
					", third=" + third +
					'}';
		}

		public void setFirst(FormationStateDetailBean first) {
			this.first = first;
		}
		public FormationStateDetailBean getFirst() {
			return first;
		}

		public void setSecond(FormationStateDetailBean second) {
			this.second = second;
		}
		public FormationStateDetailBean getSecond() {
			return second;
		}

		public void setThird(FormationStateDetailBean third) {
			this.third = third;
		}
		public FormationStateDetailBean getThird() {
			return third;
		}

	}
}
