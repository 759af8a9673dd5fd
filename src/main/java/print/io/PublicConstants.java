/*
 * Product ids whose values depend on whether PIO is in live or live-testing mode versus neither.
 * PIOActivity and PIO.setIdAndSku compare incoming product ids against these to pick a screen or
 * to treat the sku as a coasters type.
 */
package print.io;

public class PublicConstants {
	
	/**
	 * Product ids, which differ between live and test applications
	 */
	public static class ProductCodes {
		/**
		 * These are not compile-time constants, so each one is evaluated once when ProductCodes is
		 * first loaded. PIO.setLiveApplication and setLiveTestingApplication must therefore be
		 * called before any access; later changes have no effect. For example, with either flag
		 * true coastersProductId is 79, otherwise 67.
		 */
		public final static int coastersProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 79 : 67;
		public final static int productIdLive87 = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 87 : 88;
		public final static int productIdLive81 = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 81 : 76;
		public final static int productIdLive82 = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 82 : 77;
		public final static int phoneCaseProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 78 : 118;
		public final static int phoneCaseVariantProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 99 : 101;
		public final static int productIdLive76 = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 76 : 45;
		public final static int imageUploadProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 116 : 63;
		public final static int productIdLive119 = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 119 : 87;
		public final static int throwPillowGridProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 93 : 94;
		public final static int chooseGridLayoutProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 89 : 90;
		public final static int productIdLive80 = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 80 : 71;
		public final static int thickPrintProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 117 : 96;
		public final static int canvasWrapsProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 105 : 107;
		public final static int canvasWrapsVariantProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 98 : 100;
		public final static int chooseGridLayoutVariantProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 118 : 108;
		public final static int thickPrintVariantProductId = PIO.isLiveApplication() || PIO.isLiveTestingApplication() ? 102 : 104;
	}

}
