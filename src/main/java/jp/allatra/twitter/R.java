package jp.allatra.twitter;

public final class R {
	private R() {
	}

	public static final class string {

		public final static int app_name = 0x7F070005;

		private string() {
		}
	}

}
