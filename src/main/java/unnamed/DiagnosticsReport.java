/*
 * Builds a text report of work specs. It starts with a tab-separated header, then adds one line
 * per spec with its id, class name, system job id, state name and two strings read by id through
 * the tag and name DAOs. An empty list yields only the header.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DiagnosticsReport {
    public static final String TAG;

    static {
        TAG = LogManager.tagFor("DiagnosticsWrkr");
    }

    public static final String buildDiagnosticsReport(WorkTagDao tagDao, WorkNameDao nameDao, SystemIdDao systemIdDao, List workSpecs) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkSpecRecord spec : (List<WorkSpecRecord>) workSpecs) {
            WorkSpecIdentity identity = ContextCompatHelper.toIdentity(spec);
            String id = spec.id;
            SystemIdInfo systemIdInfo = systemIdDao.getSystemIdInfo(identity);
            // With no system id record the Integer stays null, and StringBuilder writes "null" in
            // that column.
            Integer num = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            ((WorkTagDaoImpl) tagDao).getClass();
            // getClass on the id acts as a null check before the id is used in both queries.
            id.getClass();
            String uniqueNames = CollectionsKt.h((Iterable) (List) LaunchBuilder.queryList(((WorkTagDaoImpl) tagDao).db, true, false, new QueryCallback(id, 11)), ",", null, null, null, 62);
            ((WorkNameDaoImpl) nameDao).getClass();
            String tags = CollectionsKt.h((Iterable) (List) LaunchBuilder.queryList(((WorkNameDaoImpl) nameDao).db, true, false, new QueryCallback(id, 24)), ",", null, null, null, 62);
            String className = spec.className;
            String name = spec.state.name();
            StringBuilder sb2 = AppendHelper.start("\n", id, "\t ", className, "\t ");
            sb2.append(num);
            sb2.append("\t ");
            sb2.append(name);
            sb2.append("\t ");
            sb.append(AppendHelper.finish(sb2, uniqueNames, "\t ", tags, "\t"));
        }
        return sb.toString();
    }
}
