package unnamed;

import android.os.Environment;
import android.util.Base64;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class AppConfig {
    public static boolean flag1 = true;
    public static int setting1 = 10;
    public static int setting2 = 1;
    public static int setting3 = 1;
    public static int setting4 = 1;
    public static int setting5 = 1;
    public static int setting6 = 1;
    public static boolean flag2 = true;
    public static String darkColor = "#111111";
    public static String lightColor = "#EEEEEE";
    public static String adUnitId1 = "YOUR_AD_UNIT_ID";
    public static String adUnitId2 = "YOUR_AD_UNIT_ID";
    public static String adUnitId3 = "YOUR_AD_UNIT_ID";
    public static int setting7 = 30;
    public static boolean flag3;
    public static Integer optionalSetting;
    public static boolean flag4;
    public static int setting8 = 1;
    public static String accentColor = "#FFA726";
    public static String secondaryAccentColor = "#FFA726";
    public static int setting9 = 10;
    public static double rate1 = 0.1;
    public static double rate2 = 0.05;
    public static double rate3 = 0.07;
    public static long longSetting;
    public static double rate4 = 0.1;
    public static double rate5 = 0.12;
    public static int setting10 = 1;
    public static int setting11 = 1;
    public static String adUnitId4 = "YOUR_AD_UNIT_ID";
    public static String adUnitId5 = "YOUR_AD_UNIT_ID";
    public static String adUnitId6 = "YOUR_AD_UNIT_ID";
    public static String adUnitId7 = "YOUR_AD_UNIT_ID";
    public static String adUnitId8 = "YOUR_AD_UNIT_ID";
    public static int setting12 = 1;
    public static int setting13 = 1;
    public static int setting14 = 1;
    public static int setting15 = 1;
    public static String adUnitId9 = "YOUR_AD_UNIT_ID";
    public static String adUnitId10 = "YOUR_AD_UNIT_ID";
    public static String adUnitId11 = "YOUR_AD_UNIT_ID";
    public static String adUnitId12 = "YOUR_AD_UNIT_ID";
    public static boolean flag5 = true;
    public static final ContextHandler appScope = new ContextHandler(HandlerCallback.INSTANCE, 1);
    public static final MainDispatcher ioScope;
    public static String text1;
    public static String text2;
    public static String text3;
    public static String text4;
    public static String text5;
    public static String text6;
    public static int setting16;
    public static String defaultCode;
    public static final String timeZoneId;
    public static int setting17;
    public static String highlightColor;
    public static String text7;
    public static boolean flag6;
    public static int setting18;
    public static int setting19;
    public static final String appDirectory;
    public static ArrayList downloadQueue;
    public static final List blockedWords;

    static {
        SchedulerDispatcher primaryDispatcher = DispatcherProvider.primary;
        ioScope = CoroutineChecks.createScope(IoDispatcher.dispatcher.plus(TypefaceConsumer.createEmpty()).plus(appScope));
        text1 = "";
        text2 = "";
        text3 = "";
        text4 = "";
        text5 = "";
        text6 = "";
        setting16 = 10;
        defaultCode = "12344566";
        timeZoneId = "Asia/Karachi";
        setting17 = 2;
        highlightColor = "#0492FE";
        text7 = "";
        flag6 = true;
        setting18 = 1;
        setting19 = 1;
        appDirectory = FileUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                "/ASKI/");
        downloadQueue = new ArrayList<>();
        blockedWords = kotlin.collections.CollectionsKt.listOf(new String[]{"2g1c", "nsfws", "nsfw", "2 girls 1 cup", "acrotomophilia",
                "alabama hot pocket", "alaskan pipeline", "anal", "anilingus", "anus", "apeshit", "arsehole", "ass",
                "arse", "assbag", "assbandit", "assbanger", "assbite", "asscock", "asses", "assface", "assfuck",
                "assfucker", "asslick", "asshole", "assmunch", "auto erotic", "autoerotic", "babeland", "baby batter",
                "bangbros", "bangbus", "brazzers", "brazzer", "bareback", "barenaked", "bastard", "bastardo",
                "bastinado", "bbw", "bdsm", "beaver", "beaner", "beaners", "beastiality", "bestiality", "breasts",
                "bimbos", "birdlock", "bitch", "bitches", "bisexual", "blonde", "blowjob", "blow job", "blumpkin",
                "bondage", "bollocks", "boner", "boob", "boobs", "boobes", "booty", "brunette", "bukkake", "bulldyke",
                "bunghole", "busty", "buttcheeks", "butthole", "camel toe", "cunt", "cum", "cock", "camgirl", "camslut",
                "camwhore", "carpetmuncher", "circlejerk", "clit", "clitoris", "clusterfuck", "cock", "cocks",
                "coprolagnia", "coprophilia", "cornhole", "coon", "coons", "creampie", "cum", "cumming", "cumshot",
                "cumshots", "cunnilingus", "cunt", "darkie", "deepthroat", "daterape", "dick", "dendrophilia", "dildo",
                "deepthroat", "dingleberry", "dingleberries", "doggiestyle", "doggystyle", "doggy style", "dolcett",
                "domination", "dickface", "dicks", "dominatrix", "dommes", "dvda", "ejaculation", "erotic", "erotism",
                "escort", "18+", "eunuch", "fag", "faggot", "facial", "feltch", "figging", "fingering", "fisting",
                "fetish", "footjob", "fuck", "fuckin", "fucking", "fucktards", "fudgepacker", "fuckass", "fuckboy",
                "gay", "gangbang", "gang bang", "group sex", "hand job", "handjob", "hard core", "hardcore", "hentai",
                "homoerotic", "honkey", "hooker", "hump", "horny", "hot chick", "humping", "hoe", "incest",
                "intercourse", "intimacy", "jerk off", "intercourse", "jizz", "kunt", "kinky", "knockers", "knobbing",
                "livesex", "lovemaking", "lesbian", "licking", "lesbo", "masturbate", "masturbating", "masturbation",
                "milf", "missionary", "mong", "motherfucker", "nsfw", "nude", "nudity", "nutten", "nympho", "octopussy",
                "orgy", "orgasm", "paedophile", "panties", "panty", "pedophile", "pegging", "penis", "pissing", "piss",
                "pisdpig", "playboy", "ponyplay", "penetration", "porn", "pron", "porno", "pornography", "pubes",
                "pussy", "prick", "raping", "rapist", "rape", "rosebuds", "redhead", "rimjob", "semen", "sex", "sexcam",
                "sexo", "squirting", "squirt", "scissoring", "sexual", "sexually", "sexuality", "shemale", "shibari",
                "sack", "sucking", "softscore", "slut", "sodomy", "spread legs", "strapon", "strappado", "strip",
                "suck", "sultry", "sucks", "swinger", "threesome", "transgender", "throating", "titties", "tits",
                "titts", "titty", "topless", "tubgirl", "tushy", "twink", "undressing", "vagina", "vibrator", "wetback",
                "wet dream", "whore", "worldsex", "vagina", "vibrator", "wank", "wetback", "wet dream", "whore",
                "worldsex", "xxx", "yaoi", "yiffy", "zoophilia", "desi", "bhabi", "sexy", "spank", "booty", "butthole",
                "gay", "missionary", "slut", "choot", "phuddi", "chudai", "bhund", "cam girl", "cam", "gangbang",
                "naked", "milf", "kill", "hurt", "shit", "raped", "fucked", "adult film", "adult movie", "adult video",
                "anal", "ass", "bara", "bdsm", "bestiality", "bisexual", "bitch", "bondage", "boob", "boobs", "boobies",
                "boobys", "bound & gagged", "bound and gagged", "breast", "breasts", "bukkake", "butt", "cameltoe",
                "creampie", "cock", "condom", "cuck-old", "cuckold", "cum", "cum-shot", "cunt", "deep throat",
                "deap throat", "deap throat", "deep thraoting", "deep throating", "deap throating", "deep-thraot",
                "deep-throat", "deap-throat", "deap-throat", "deep-thraoting", "deep-throating", "deap-throating",
                "deap-throating", "deepthraot", "deepthroat", "deapthroat", "deapthroat", "deepthraoting",
                "deepthroating", "deapthroating", "deapthroating", "dick", "emetophilia", "erotic", "erotica",
                "erection", "erections", "escort", "facesitting", "facial", "felching", "femdon", "fetish", "fisting",
                "futanari", "fuck", "fucking", "fucked", "fucks", "fucker", "gapping", "gay", "gentlemens club",
                "gloryhole", "glory hole", "gonzo", "gore", "guro", "hardon", "hard-on", "hentai", "hermaphrodite",
                "hidden camera", "hump", "humped", "humping", "hustler", "incest", "jerking off", "kinky", "lesbian",
                "lolicon", "mature", "mens club", "menstrual", "menstral", "menstraul", "milking", "naked", "naughty",
                "nude", "pornhub", "nudes", "orgasm", "orgy", "orgie", "pearl necklace", "pegging", "penis",
                "penetration", "playboy", "playguy", "playgirl", "porn", "pornagraphy", "pov", "pregnant", "preggo",
                "pubic", "pussy", "rape", "rimjob", "scat", "semen", "sex", "sexual", "sexy", "sexting", "skank",
                "slut", "snuff", "snuf", "sperm", "squirt", "swapping", "transman", "transsexual", "transgender",
                "threesome", "tube8", "twink", "upskirt", "vagina", "virgin", "whore", "wore", "xxx", "xnxx", "yaoi",
                "yif", "yiff", "yiffy", "yuri", "youporn", "murder"});
    }

    public static String decryptAes(String encryptedText, String key) {
        try {
            byte[] decodedBytes = Base64.decode(encryptedText, 0);
            // the first 16 bytes carry the IV, the rest is the ciphertext
            byte[] ivBytes = ArrayCopies.copyOfRange(0, 16, decodedBytes);
            byte[] encryptedBytes = ArrayCopies.copyOfRange(16, decodedBytes.length, decodedBytes);
            // the key is padded with NUL characters up to 16 characters
            StringBuilder sb = new StringBuilder(key);
            while (sb.length() < 16) {
                sb.append('\u0000');
            }
            String str = sb.toString();
            SecretKeySpec keySpec = new SecretKeySpec(str.getBytes(Charsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(2, keySpec, new IvParameterSpec(ivBytes));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, Charsets.UTF_8);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setClickHandler(View view, Function0 function0) {
        view.setOnClickListener(new FunctionClickListener(function0, 3));
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
